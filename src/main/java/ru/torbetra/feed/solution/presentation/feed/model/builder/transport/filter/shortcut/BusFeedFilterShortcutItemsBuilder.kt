/*
 * Bus variant of the shortcut row builder. It passes the bus name formatter and a fixed sort order
 * to the shared base class, which builds the row and the button.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.filter.shortcut

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.BusFeedFilterShortcut
import ru.torbetra.feed.solution.presentation.feed.model.builder.common.filter.FeedFilterButtonItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.formatter.filter.FeedBusFilterShortcutNameFormatter
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class BusFeedFilterShortcutItemsBuilder @Inject internal constructor(
    nameFormatter: FeedBusFilterShortcutNameFormatter,
    filtersButtonBuilder: FeedFilterButtonItemBuilder,
) : AbsTransportFeedFilterShortcutItemsBuilder<BusFilters, BusFeedFilterShortcut>(
    shortcutComparator,
    filtersButtonBuilder,
    nameFormatter,
) {

    private companion object {

        private val shortcutComparator = compareBy<BusFeedFilterShortcut> { shortcut ->
            when (shortcut) {
                // The rating shortcut ranks 0, so it always opens the row.
                BusFeedFilterShortcut.RatingAbove8 -> 0
                is BusFeedFilterShortcut.DepartureTime -> when (shortcut.hours) {
                    // Evening departure ranks 1 and morning ranks 2, so evening is shown first.
                    BusFeedFilterShortcut.DepartureTime.Hours.EVENING -> 1
                    BusFeedFilterShortcut.DepartureTime.Hours.MORNING -> 2
                }
                is BusFeedFilterShortcut.Service -> {
                    // Service ranks of 1 or 2 are shifted by 3, giving 4 for conditioner and 5 for
                    // Wi-Fi. This places services after both departure time shortcuts.
                    when (shortcut.service) {
                        is BusFeedFilterShortcut.Service.Value.Conditioner -> 1
                        is BusFeedFilterShortcut.Service.Value.WiFi -> 2
                    } + 3
                }
            }
        }
    }
}
