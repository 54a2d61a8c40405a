/*
 * Declares a generic contract that turns a transport feed's filter state into list items. The type
 * bounds tie SHORTCUT to the same FILTERS type, so a builder cannot mix shortcuts of one filter
 * model with those of another.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.filter.shortcut

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TransportFeedFilterShortcut
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedFilters
import ru.torbetra.foundation.presentation.model.ListItem

/** Builds the filter shortcut items of a transport feed, with the filters button. */
interface TransportFeedFilterShortcutItemsBuilder<FILTERS : TransportFilters<*>, SHORTCUT : TransportFeedFilterShortcut<FILTERS>> {

	fun build(feedFilters: TransportFeedFilters<*, FILTERS, SHORTCUT>): List<ListItem>
}
