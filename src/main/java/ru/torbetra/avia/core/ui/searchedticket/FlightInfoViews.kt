/*
 * Binds one flight's duration, times, city names and transfer count into a fixed set of text views
 * given by the caller. bindFlight fills the views, then shows or hides them together. A null
 * flight collapses the block and leaves the old texts in place.
 */
package ru.torbetra.avia.core.ui.searchedticket

import android.view.View
import android.widget.TextView
import ru.torbetra.avia.core.logic.TutuStringUtils
import ru.torbetra.avia.core.logic.model.Flight
import ru.torbetra.core.di.getTutuCoreComponent

class FlightInfoViews(
    private val durationView: TextView,
    private val startTimeView: TextView,
    private val endTimeView: TextView,
    private val startPointView: TextView,
    private val endPointView: TextView,
    private val transfersView: TextView,
    private val lineContainerView: View
) {

    fun bindFlight(flight: Flight?) {
        flight?.let {
            bindFlightInfo(it)
        }
        val visibility = if (flight != null) View.VISIBLE else View.GONE
        // The transfers view is left out here because bindFlightInfo sets its visibility from the
        // transfer count. With a null flight it keeps whatever state it had before.
        listOf(
            durationView,
            startTimeView,
            endTimeView,
            startPointView,
            endPointView,
            lineContainerView
        ).forEach {
            it.visibility = visibility
        }
    }

    private fun bindFlightInfo(flight: Flight) {
        val context = durationView.context!!
        // Times are formatted with the locale from the core component, while the duration string
        // is built from the context.
        val locale = context.getTutuCoreComponent().localeService.getLocale()

        durationView.text = TutuStringUtils.getTicketDurationString(context, flight.durationInMinutes)
        startTimeView.text = TutuStringUtils.getTicketTimeString(locale, flight.startTime)
        endTimeView.text = TutuStringUtils.getTicketTimeString(locale, flight.endTime)
        startPointView.text = flight.startPoint.city.simpleName
        endPointView.text = flight.endPoint.city.simpleName
        val transfersCount = flight.transfersCount
        // Zero transfers clears and hides the label, so a direct flight shows no number.
        transfersView.text = if (transfersCount != 0) flight.transfersCount.toString() else null
        transfersView.visibility = if (transfersCount != 0) View.VISIBLE else View.GONE
    }
}
