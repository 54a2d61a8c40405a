/*
 * Holds the formatted total price and passenger count text ready for display.
 */
package ru.torbetra.train.preorder_details.details.ui.model.viewstate

import ru.torbetra.foundation.presentation.model.TextUiModel

data class FullPriceUiState(
    val fullPrice: TextUiModel,
    val passengersCount: TextUiModel,
)
