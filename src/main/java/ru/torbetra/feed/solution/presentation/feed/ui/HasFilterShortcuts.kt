/*
 * True while the fragment's filter shortcuts adapter holds at least one item.
 */
package ru.torbetra.feed.solution.presentation.feed.ui

class HasFilterShortcuts(
    private val fragment: FeedFragment
) : () -> Boolean {

    override fun invoke(): Boolean {
        return fragment.filterShortcutsListAdapter.items.isNotEmpty()
    }
}
