/*
 * Supplies the row that marks loading of the next hotels page; build returns the
 * FeedLoadingNextItem object itself every time.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.loading

import javax.inject.Inject

import ru.torbetra.feed.solution.presentation.feed.model.item.FeedLoadingNextItem
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class FeedHotelsLoadingNextItemBuilder @Inject constructor() {

    fun build(): FeedLoadingNextItem = FeedLoadingNextItem
}
