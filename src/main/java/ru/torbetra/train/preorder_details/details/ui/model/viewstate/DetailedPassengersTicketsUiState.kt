/*
 * Wraps the per-passenger ticket states in a NonEmptyList, so the type itself rules out an empty
 * list.
 */
package ru.torbetra.train.preorder_details.details.ui.model.viewstate

import ru.torbetra.foundation.models.collections.list.NonEmptyList

@JvmInline
value class DetailedPassengersTicketsUiState(
    val details: NonEmptyList<PassengerTicketDataUiState>
)
