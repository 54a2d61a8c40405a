/*
 * Per-feed state for the common feed: only the offers vary, the type is fixed to COMMON and filter
 * shortcuts are always empty.
 */
package ru.torbetra.feed.solution.presentation.feed.model.state

import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.foundation.presentation.model.ListItem

data class CommonFeedViewState(
    override val offersListItems: List<ListItem>
) : FeedViewState {

    override val feedType: FeedType = FeedType.COMMON

    override val filterShortcutItems: List<ListItem> = emptyList<ListItem>()
}
