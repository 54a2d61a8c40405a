/*
 * Runnable that takes the target visibility of the filter shortcuts and the map list selector's
 * current one and hands both to the fragment's animation helper.
 */
package ru.torbetra.feed.solution.presentation.feed.ui

import android.view.View
import androidx.core.view.isVisible

import ru.torbetra.foundation.presentation.model.ListItem

// Runs before the next draw to animate the filter shortcuts after the items changed
class FilterShortcutsPreDraw(
    @Suppress("UNUSED_PARAMETER")
    private val view: View,
    private val fragment: FeedFragment,
    private val items: List<ListItem>
) : Runnable {

    override fun run() {
        // The shortcuts should be shown exactly when the new item list is non-empty.
        val toVisible = items.isNotEmpty()
        val isVisible = fragment.viewBinding.rvMapListSelector.isVisible
        fragment.animateFilterShortcutsIfVisibilityChanged(toVisible, isVisible)
    }
}
