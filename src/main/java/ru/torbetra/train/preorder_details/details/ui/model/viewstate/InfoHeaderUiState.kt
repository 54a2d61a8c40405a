/*
 * Holds the formatted route text and its additional info lines, kept in a NonEmptyList.
 */
package ru.torbetra.train.preorder_details.details.ui.model.viewstate

import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.TextUiModel

data class InfoHeaderUiState(
    val routeFormatted: TextUiModel,
    val additionalInfo: NonEmptyList<TextUiModel>
)
