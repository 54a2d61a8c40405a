/*
 * Suspending callback that hands a new filter shortcuts item list to the fragment's renderer
 * unchanged.
 */
package ru.torbetra.feed.solution.presentation.feed.ui

import ru.torbetra.foundation.presentation.model.ListItem

internal class RenderFilterShortcuts(private val fragment: FeedFragment) :
    suspend (List<ListItem>) -> Unit {

    override suspend fun invoke(items: List<ListItem>) {
        fragment.renderFilterShortcuts(items)
    }
}
