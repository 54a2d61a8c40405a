/*
 * Fills a transfer row between flights. bind formats the waiting time from the transfer's minutes
 * and toggles the night and airport-change warnings. It sets every visibility on each call, so
 * recycled rows keep no stale warnings.
 */
package ru.torbetra.avia.wizard.screens.details.viewholders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.avia.core.logic.TutuStringUtils
import ru.torbetra.avia.core.logic.model.details.FlightDetailsModel
import ru.torbetra.avia.wizard.R

internal class TransferViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    private val durationView = itemView.findViewById<TextView>(R.id.item_waterfall_flight_waiting)
    private val airportChangeView =
        itemView.findViewById<TextView>(R.id.item_waterfall_flight_waiting_change_airport_warning)
    private val nightView =
        itemView.findViewById<TextView>(R.id.item_waterfall_flight_waiting_night_warning)
    private val nightImageView =
        itemView.findViewById<View>(R.id.item_waterfall_flight_waiting_night_warning_icon)

    fun bind(transfer: FlightDetailsModel.Transfer) {
        durationView.text = TutuStringUtils.getTicketDurationString(
            itemView.context,
            transfer.durationInMinutes
        )
        // The night icon and night text follow the same flag, so they always appear or disappear
        // together. The airport-change warning is independent of them.
        nightImageView.visibility = if (transfer.isNight) View.VISIBLE else View.GONE
        nightView.visibility = if (transfer.isNight) View.VISIBLE else View.GONE
        airportChangeView.visibility =
            if (transfer.isAirportChange) View.VISIBLE else View.GONE
    }
}
