/*
 * Carries an order's bus luggage data: the passenger count, an optional luggage item count and
 * optional hand-luggage text.
 */
package ru.torbetra.user_space.core.domain.model.order.bus

import ru.torbetra.foundation.models.NonEmptyString

data class BusLuggage(
    val passengersCount: Int,
    val luggageItemsCount: Int?,
    val handLuggageInfo: HandLuggageInfo?,
) {
    /**
     * Both strings are NonEmptyString, so a present HandLuggageInfo always has text to show.
     */
    data class HandLuggageInfo(
        val description: NonEmptyString,
        val modalText: NonEmptyString,
        val modalTitle: NonEmptyString?,
    )
}
