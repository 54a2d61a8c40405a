/*
 * Builds the error row shown when the next page of hotel offers fails to load. The title,
 * description and button label are string resources, which are resolved only when the UI displays
 * them.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.loading

import javax.inject.Inject

import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedLoadingNextErrorItem
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class FeedHotelsLoadingNextErrorItemBuilder @Inject constructor() {

    fun build() = FeedLoadingNextErrorItem(
        title = TextResource(R.string.fdsn_feed_loading_next_error_title),
        description = TextResource(R.string.fdsn_feed_loading_next_error_description),
        buttonText = TextResource(R.string.fdsn_feed_loading_next_error_button_text)
    )
}
