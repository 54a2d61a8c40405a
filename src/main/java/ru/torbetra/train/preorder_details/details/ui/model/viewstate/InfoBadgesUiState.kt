/*
 * Groups badges in a NonEmptyList rather than a plain List.
 */
package ru.torbetra.train.preorder_details.details.ui.model.viewstate

import ru.torbetra.foundation.models.collections.list.NonEmptyList

data class InfoBadgesUiState(
    val badges: NonEmptyList<InfoBadgeUiState>,
)
