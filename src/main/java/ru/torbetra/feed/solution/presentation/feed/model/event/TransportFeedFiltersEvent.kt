/*
 * Holds the filter interactions on the transport feed. As TransportFeedEvent subtypes, these are
 * accepted anywhere a TransportFeedEvent or ProductFeedEvent is expected.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event

import ru.torbetra.feed.solution.presentation.feed.model.item.filter.FeedFilterShortcutItem
import ru.torbetra.foundation.models.Product

sealed interface TransportFeedFiltersEvent : TransportFeedEvent {

    @JvmInline
    value class OnFilterShortcutClicked(val filterShortcutItem: FeedFilterShortcutItem) :
        TransportFeedFiltersEvent

    object OnFiltersClicked : TransportFeedFiltersEvent

    object OnClearFiltersClicked : TransportFeedFiltersEvent

    /**
     * Carries the chosen transport product directly, rather than a shortcut item.
     */
    @JvmInline
    value class SetDirectFilter(val transport: Product.Transport) : TransportFeedFiltersEvent
}
