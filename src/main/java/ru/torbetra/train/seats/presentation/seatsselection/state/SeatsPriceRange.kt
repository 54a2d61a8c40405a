/*
 * Holds display text for the lowest seat price and the price range.
 */
package ru.torbetra.train.seats.presentation.seatsselection.state

import ru.torbetra.foundation.presentation.model.TextUiModel

class SeatsPriceRange(
    val lowestPrice: TextUiModel,
    val priceRange: TextUiModel
)
