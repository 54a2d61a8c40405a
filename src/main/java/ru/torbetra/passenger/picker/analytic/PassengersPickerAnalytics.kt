/*
 * Declares the events the passenger picker reports as the user edits travellers and closes it.
 * Callers pass plain picker values and enums, and the implementation turns them into user-way
 * events.
 */
package ru.torbetra.passenger.picker.analytic

import ru.torbetra.passenger.picker.analytic.userway.events.params.AdultVoyagersChangeTypeUserWayParam
import ru.torbetra.passenger.picker.analytic.userway.events.params.ClosingTypeUserWayParam
import ru.torbetra.passenger.picker.presentation.model.PickerState
import ru.torbetra.passenger.picker.presentation.model.PickerTravelClass

internal interface PassengersPickerAnalytics {

    fun sendChangeAdultVoyagersEvent(adultsCount: Int, eventType: AdultVoyagersChangeTypeUserWayParam.EventType)
    /**
     * state supplies both the traveller counts and the travel class reported on close.
     */
    fun sendClosePassengersPickerEvent(state: PickerState, closingType: ClosingTypeUserWayParam.ClosingType)
    fun sendAddChildClick()
    fun sendRemoveChildClickEvent()
    fun sendChangeTravelClass(newTravelClass: PickerTravelClass)
    fun sendInfoButtonClick()
}
