/*
 * Builds the loading bar row for the hotels feed, with the initial-loading text as its default
 * message.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.loading

import javax.inject.Inject

import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedLoadingBarItem
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class FeedLoadingBarItemBuilder @Inject constructor() {

    /**
     * Both arguments are optional. By default the progress resets whenever the message changes,
     * and callers can pass false to keep it running.
     */
    fun build(
        message: TextUiModel = TextResource(R.string.fdsn_feed_hotels_initial_loading),
        resetProgressOnMessageChanging: Boolean = true
    ): FeedLoadingBarItem = FeedLoadingBarItem(message, resetProgressOnMessageChanging)
}
