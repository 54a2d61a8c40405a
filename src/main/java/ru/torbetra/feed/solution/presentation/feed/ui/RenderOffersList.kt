/*
 * Suspending callback forwarding an offers item list to the fragment's renderOffersList as is,
 * including when empty.
 */
package ru.torbetra.feed.solution.presentation.feed.ui

import ru.torbetra.foundation.presentation.model.ListItem

internal class RenderOffersList(private val fragment: FeedFragment):
    suspend (List<ListItem>) -> Unit {

    override suspend fun invoke(items: List<ListItem>) {
        fragment.renderOffersList(
            items = items,
        )
    }
}
