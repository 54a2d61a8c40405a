/*
 * Runnable that reads the filter shortcuts list's current visibility and the target visibility
 * implied by the map selector items, then asks the fragment to animate.
 */
package ru.torbetra.feed.solution.presentation.feed.ui

import android.view.View
import androidx.core.view.isVisible

import ru.torbetra.foundation.presentation.model.ListItem

// Runs before the next draw to animate the filter shortcuts after the map selector items changed
class HotelMapSelectorPreDraw(
    @Suppress("UNUSED_PARAMETER")
    private val view: View,
    private val fragment: FeedFragment,
    private val items: List<ListItem>
) : Runnable {

    override fun run() {
        val isVisible = fragment.viewBinding.rvFilterShortcuts.isVisible
        // An empty list means the target state is hidden.
        val toVisible = items.isNotEmpty()
        fragment.animateFilterShortcutsIfVisibilityChanged(isVisible, toVisible)
    }
}
