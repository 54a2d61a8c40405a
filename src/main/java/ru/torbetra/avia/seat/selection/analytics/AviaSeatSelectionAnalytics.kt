/*
 * Declares the seat-selection analytics events: screen opened and closed, plus seat taps,
 * deletions and selection clicks that each report a seat's price and characteristic type.
 */
package ru.torbetra.avia.seat.selection.analytics

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.avia.seat.selection.models.presentation.SegmentUiModel
import ru.torbetra.checkout.core.domain.models.base.Price

interface AviaSeatSelectionAnalytics {

    fun sendAviaSeatSelectionOpenedEvent()

    fun sendAviaSeatSelectionCloseEvent(selectedSeats: ImmutableList<SegmentUiModel>)

    fun sendAviaSeatSeatClicked(price: Price, seatCharacteristicType: String)

    fun sendChosenSeatDeleteClick(price: Price, seatCharacteristicType: String)

    fun sendSelectSeatsClick(price: Price, seatCharacteristicType: String)
}
