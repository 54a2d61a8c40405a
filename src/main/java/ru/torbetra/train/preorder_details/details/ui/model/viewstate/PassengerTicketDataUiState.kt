/*
 * Pairs a passenger ticket's formatted price with its place description text.
 */
package ru.torbetra.train.preorder_details.details.ui.model.viewstate

import ru.torbetra.foundation.presentation.model.TextUiModel

data class PassengerTicketDataUiState(
    val price: TextUiModel,
    val placeDescription: TextUiModel
)
