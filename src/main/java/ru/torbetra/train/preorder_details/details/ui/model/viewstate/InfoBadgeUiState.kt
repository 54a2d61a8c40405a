/*
 * Holds one badge: its text as a NonEmptyList of parts, plus its BadgeType.
 */
package ru.torbetra.train.preorder_details.details.ui.model.viewstate

import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.TextUiModel

data class InfoBadgeUiState(
    val textParts: NonEmptyList<TextUiModel>,
    val type: BadgeType
)
