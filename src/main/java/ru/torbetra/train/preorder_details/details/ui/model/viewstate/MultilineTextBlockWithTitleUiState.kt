/*
 * Holds display data for a titled text block: a main line, a NonEmptyList of further lines, and a
 * divider flag.
 */
package ru.torbetra.train.preorder_details.details.ui.model.viewstate

import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.TextUiModel

data class MultilineTextBlockWithTitleUiState(
    val mainLine: TextUiModel,
    val additionalLines: NonEmptyList<TextUiModel>,
    val isWithDivider: Boolean
)
