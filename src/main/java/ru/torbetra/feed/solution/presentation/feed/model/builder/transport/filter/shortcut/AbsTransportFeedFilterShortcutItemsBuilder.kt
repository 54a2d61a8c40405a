/*
 * Shared logic for turning transport feed filters into a row of shortcut chips, preceded by an
 * optional filters button. Subclasses supply the shortcut types, sort order and name formatting.
 * build is final, so every transport type lays out the row the same way; only the button step can
 * be overridden.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.filter.shortcut

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TransportFeedFilterShortcut
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedFilters
import ru.torbetra.feed.solution.presentation.feed.model.builder.common.filter.FeedFilterButtonItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.formatter.filter.FeedFilterShortcutNameFormatter
import ru.torbetra.feed.solution.presentation.feed.model.item.filter.FeedFilterShortcutItem
import ru.torbetra.foundation.presentation.model.ListItem

internal abstract class AbsTransportFeedFilterShortcutItemsBuilder<
        FILTERS : TransportFilters<*>,
        SHORTCUT : TransportFeedFilterShortcut<FILTERS>,
        >(
    private val shortcutComparator: Comparator<SHORTCUT>,
    private val filtersButtonBuilder: FeedFilterButtonItemBuilder,
    private val nameFormatter: FeedFilterShortcutNameFormatter<SHORTCUT>,
) : TransportFeedFilterShortcutItemsBuilder<FILTERS, SHORTCUT> {

    final override fun build(
        feedFilters: TransportFeedFilters<*, FILTERS, SHORTCUT>,
    ): List<ListItem> {
        return when {
            // Unsupported current filters yield no row at all, not even the button.
            feedFilters.currentFilters.isSupported -> {
                buildList {
                    // Splits the feed filters into the current filters, all shortcuts and the
                    // subset that may be toggled.
                    val (filters, shortcuts, enabledShortcuts) = feedFilters
                    // The button always comes first and is skipped when the builder returns null.
                    buildFiltersButtonItem(filters.appliedFiltersCount)?.let(::add)
                    shortcuts.sortedWith(shortcutComparator).forEach { shortcut ->
                        FeedFilterShortcutItem(
                            state = when {
                                // Shortcuts outside the enabled set are still shown, but Disabled.
                                // Enabled ones are marked applied when the current filters already
                                // match them.
                                shortcut in enabledShortcuts -> {
                                    FeedFilterShortcutItem.State.Enabled(isApplied = shortcut.isApplied(filters))
                                }

                                else -> FeedFilterShortcutItem.State.Disabled
                            },
                            name = nameFormatter.format(shortcut),
                            shortcut = shortcut,
                        ).let(::add)
                    }
                }
            }

            else -> emptyList()
        }
    }

    /**
     * Hook for subclasses to replace or drop the button; null adds no item.
     */
    protected open fun buildFiltersButtonItem(appliedFiltersCount: Int): ListItem? {
        return filtersButtonBuilder.build(appliedFiltersCount)
    }
}
