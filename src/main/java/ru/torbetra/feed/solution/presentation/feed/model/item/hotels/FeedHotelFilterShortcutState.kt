/*
 * State of a hotel filter shortcut: either disabled, or enabled and either applied or not.
 */
package ru.torbetra.feed.solution.presentation.feed.model.item.hotels

sealed interface FeedHotelFilterShortcutState {
    object Disabled : FeedHotelFilterShortcutState
    /**
     * Boxed wherever it is used as FeedHotelFilterShortcutState.
     */
    @JvmInline
    value class Enabled(val isApplied: Boolean) : FeedHotelFilterShortcutState
}
