/*
 * Holds the feed screen's state: which feed is shown, its BDUI info and the current progress of
 * loading it.
 */
package ru.torbetra.story.presentation.feed.model

import ru.torbetra.story.domain.model.Feed
import ru.torbetra.story.solution.StoriesBduiInfo

data class StoriesFeedViewState(
    val feed: Feed?,
    val storiesBduiInfo: StoriesBduiInfo?,
    val progressState: FeedProgressState
) {

    companion object {
        /**
         * Has no feed and no BDUI info; the model copies it with the configured values before
         * first use.
         */
        val Empty = StoriesFeedViewState(null, null, FeedProgressState.Empty)
    }
}
