/*
 * Forwards every picker analytics call to VoyagersPickerUserWayAnalytics and keeps no state of its
 * own, so it is the one place where the interface maps onto user-way events. Only the adult-count
 * call reshapes its input; every other call passes its arguments through unchanged.
 */
package ru.torbetra.passenger.picker.analytic

import ru.torbetra.passenger.picker.analytic.userway.VoyagersPickerUserWayAnalytics
import ru.torbetra.passenger.picker.analytic.userway.events.params.AdultVoyagersChangeTypeUserWayParam
import ru.torbetra.passenger.picker.analytic.userway.events.params.ClosingTypeUserWayParam
import ru.torbetra.passenger.picker.presentation.model.PickerState
import ru.torbetra.passenger.picker.presentation.model.PickerTravelClass

internal class PassengersPickerAnalyticsImpl(
    private val userWayAnalytics: VoyagersPickerUserWayAnalytics
) : PassengersPickerAnalytics {

    override fun sendChangeAdultVoyagersEvent(adultsCount: Int, type: AdultVoyagersChangeTypeUserWayParam.EventType) {
        // The enum is wrapped in AdultVoyagersChangeTypeUserWayParam because the user-way layer
        // takes the param object, whose paramValuePair becomes the event's change-type entry.
        userWayAnalytics.sendChangeAdultVoyagersEvent(adultsCount, AdultVoyagersChangeTypeUserWayParam(type))
    }

    override fun sendClosePassengersPickerEvent(state: PickerState, closingType: ClosingTypeUserWayParam.ClosingType) {
        userWayAnalytics.sendClosePassengersPickerEvent(state, closingType)
    }

    override fun sendAddChildClick() {
        userWayAnalytics.sendAddChildClick()
    }

    override fun sendRemoveChildClickEvent() {
        userWayAnalytics.sendRemoveChildClickEvent()
    }

    override fun sendChangeTravelClass(newTravelClass: PickerTravelClass) {
        userWayAnalytics.sendChangeTravelClass(newTravelClass)
    }

    override fun sendInfoButtonClick() {
        userWayAnalytics.sendInfoButtonClick()
    }
}
