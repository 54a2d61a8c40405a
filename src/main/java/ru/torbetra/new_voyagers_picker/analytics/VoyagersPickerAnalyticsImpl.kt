/*
 * Implements the picker analytics by passing every call, with the same arguments and no filtering,
 * to the user-way analytics sender. It keeps no state. Which events reach it, and in what order,
 * is decided by the screen handlers.
 */
package ru.torbetra.new_voyagers_picker.analytics

import javax.inject.Inject
import ru.torbetra.core.domain.passenger.rules.base.VoyagersValidationError
import ru.torbetra.foundation.models.TravelClass
import ru.torbetra.new_voyagers_picker.analytics.userway.VoyagersPickerUserWayAnalytics
import ru.torbetra.new_voyagers_picker.presentation.voyagers.reducer.VoyagersScreenEvent
import ru.torbetra.new_voyagers_picker.presentation.voyagers.state.VoyagersScreenState

/**
 * Has one user-way sender injected, so replacing that sender changes where every picker event
 * goes.
 */
class VoyagersPickerAnalyticsImpl @Inject constructor(
    private val userWayAnalytics: VoyagersPickerUserWayAnalytics,
) : VoyagersPickerAnalytics {

    override fun sendChangeAdultVoyagersEvent(
        adultsCount: Int,
        event: VoyagersScreenEvent.Domain.VoyagersUpdate.Adult,
    ) {
        // The count comes in separately from the event because the handler reads it from the
        // successful voyagers result.
        userWayAnalytics.sendChangeAdultVoyagersEvent(adultsCount, event)
    }

    override fun sendClosePassengersPickerEvent(
        state: VoyagersScreenState,
        event: VoyagersScreenEvent.Ui,
    ) {
        // The state is the one the handler takes from the screen transition when the picker is
        // closed.
        userWayAnalytics.sendClosePassengersPickerEvent(state, event)
    }

    override fun sendAddChildClick() {
        userWayAnalytics.sendAddChildClick()
    }

    override fun sendRemoveChildClickEvent() {
        userWayAnalytics.sendRemoveChildClickEvent()
    }

    override fun sendChangeTravelClass(newTravelClass: TravelClass) {
        userWayAnalytics.sendChangeTravelClass(newTravelClass)
    }

    override fun sendTooltipShow(error: VoyagersValidationError.Type) {
        // Whether anything is sent depends on the sender, which drops error types that have no
        // user-way event.
        userWayAnalytics.sendTooltipShow(error)
    }

    override fun sendInfoButtonClick() {
        userWayAnalytics.sendInfoButtonClick()
    }
}
