/*
 * Declares the analytics events the voyagers picker reports: adult count changes, closing the
 * picker, adding and removing children, travel class choice, validation tooltips and info-button
 * clicks. Callers pass values they have already worked out, such as the adult count. The interface
 * keeps no state and needs no call order.
 */
package ru.torbetra.new_voyagers_picker.analytics

import ru.torbetra.core.domain.passenger.rules.base.VoyagersValidationError
import ru.torbetra.foundation.models.TravelClass
import ru.torbetra.new_voyagers_picker.presentation.voyagers.reducer.VoyagersScreenEvent
import ru.torbetra.new_voyagers_picker.presentation.voyagers.state.VoyagersScreenState

interface VoyagersPickerAnalytics {

    /** sends change adult voyagers event */
    fun sendChangeAdultVoyagersEvent(
        adultsCount: Int,
        event: VoyagersScreenEvent.Domain.VoyagersUpdate.Adult,
    )

    /** sends close picker ui event */
    fun sendClosePassengersPickerEvent(
        state: VoyagersScreenState,
        event: VoyagersScreenEvent.Ui,
    )

    /** sends add child button click event */
    fun sendAddChildClick()

    /** sends remove child ui event */
    fun sendRemoveChildClickEvent()

    /** sends change travel class event */
    fun sendChangeTravelClass(newTravelClass: TravelClass)

    /** sends show tooltip event */
    fun sendTooltipShow(error: VoyagersValidationError.Type)

    /** sends click on screen info button event */
    fun sendInfoButtonClick()
}
