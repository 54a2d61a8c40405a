/*
 * Bundles the formatted total price, passenger count and pay button label as text.
 */
package ru.torbetra.train.preorder_details.details.ui.model.viewstate

import ru.torbetra.foundation.presentation.model.TextUiModel

data class HidingPayButtonUiState(
    val fullPrice: TextUiModel,
    val passengersCount: TextUiModel,
    val payButton: TextUiModel,
)
