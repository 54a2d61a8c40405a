/*
 * Immutable state for the info badges screen: one title and an ordered list of badges, each paired
 * with the text shown beside it.
 */
package ru.torbetra.feed.mtp_details.presentation.info_badges.model

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.feed.mtp_details.presentation.common.model.BadgeUiModel
import ru.torbetra.foundation.presentation.model.TextUiModel

data class InfoBadgesScreenViewState(
    val topTitle: TextUiModel,
    val badgesWithDescription: ImmutableList<BadgeWithDescription>
) {
    data class BadgeWithDescription(
        val badge: BadgeUiModel,
        val text: TextUiModel
    )
}
