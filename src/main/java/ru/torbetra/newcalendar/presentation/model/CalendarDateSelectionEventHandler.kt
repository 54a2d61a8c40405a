/*
 * Reacts to a date tap by recording the date through the interactor, reporting the selection to
 * analytics and deciding whether the calendar should close with a result. The decision uses the
 * direction read before the tap, so that state must be read before selectDate changes it.
 */
package ru.torbetra.newcalendar.presentation.model

import javax.inject.Inject
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.newcalendar.CalendarConfig
import ru.torbetra.newcalendar.CalendarDirectionType
import ru.torbetra.newcalendar.CalendarOutput
import ru.torbetra.newcalendar.analytics.CalendarAnalytics
import ru.torbetra.newcalendar.domain.interactor.CalendarInteractor
import ru.torbetra.newcalendar.domain.model.selection.CalendarBothDatesSelectionStatus
import ru.torbetra.newcalendar.domain.model.selection.CalendarDateSelectionStatus
import ru.torbetra.newcalendar.presentation.model.ext.asOutput

@ScreenScope
internal class CalendarDateSelectionEventHandler @Inject constructor(
    private val config: CalendarConfig,
    private val analytics: CalendarAnalytics,
    private val interactor: CalendarInteractor,
) {
    suspend fun handle(event: CalendarUserEvent.OnDateClicked): CalendarOutput? {
        val directionTypeBeforeDateChoosing = interactor.getCurrentDirection()
        val currentPrices = interactor.getCurrentPrices()
        interactor.selectDate(event.dateItem.date)

        val dateSelectionStatus = interactor.getDatesSelectionStatus()
        analytics.sendDateSelectEvent(
            // you must use a price before dates are selected
            prices = currentPrices,
            dateSelectionStatus = dateSelectionStatus,
            changedDate = event.dateItem.date,
        )
        return handle(dateSelectionStatus, directionTypeBeforeDateChoosing)
    }

    private suspend fun handle(
        dateSelectionStatus: CalendarDateSelectionStatus,
        directionBeforeDateChoosing: CalendarDirectionType,
    ): CalendarOutput? {
        // The screen closes automatically only when all three hold: the feature flag is on, the
        // user was picking the backward date, and the status carries both-dates information. In
        // every other case null is returned and the screen stays open.
        if (
            config.features.contains(CalendarConfig.Feature.DismissOnReturnDateSelection) &&
            directionBeforeDateChoosing == CalendarDirectionType.BACKWARD &&
            dateSelectionStatus is CalendarBothDatesSelectionStatus
        ) {
            val date = when (dateSelectionStatus) {
                is CalendarBothDatesSelectionStatus.Selected -> dateSelectionStatus.asOutput()
                is CalendarBothDatesSelectionStatus.ForwardOnly ->
                    CalendarOutput.SelectedDate.Forward(dateSelectionStatus.forwardDate)
                is CalendarBothDatesSelectionStatus.NoSelected ->
                    CalendarOutput.SelectedDate.Forward(dateSelectionStatus.previousForwardDate)
            }
            val priceSelection = interactor.getCurrentSelectionPrices()
            // The selection prices may be null, and then the event is sent without a price.
            analytics.sendAutomaticallyCloseEvent(priceSelection?.dateSelectionPrice, dateSelectionStatus)
            return date
        }
        return null
    }
}
