/*
 * A trip header row, modelled as a sealed pair of ListItem variants that share the order, trip
 * title and confirmation text. Sealing lets renderers match exhaustively on the two.
 */
package ru.torbetra.checkout.ui.payment_success.model.item

import ru.torbetra.checkout.core.domain.models.order.Order
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

internal sealed interface HeaderTripItem : ListItem {

    val order: Order
    val tripTitle: TextUiModel
    val confirmationDescription: TextUiModel

    data class Default(
        override val order: Order,
        override val tripTitle: TextUiModel,
        override val confirmationDescription: TextUiModel,
    ) : HeaderTripItem

    /**
     * This variant adds a booking status text and a separate isBookingConfirmed flag. Whoever
     * builds the item sets both.
     */
    data class WithBookingStatus(
        override val order: Order,
        override val tripTitle: TextUiModel,
        override val confirmationDescription: TextUiModel,
        val bookingStatus: TextUiModel,
        val isBookingConfirmed: Boolean,
    ) : HeaderTripItem
}
