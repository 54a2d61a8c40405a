/*
 * Maps each filter shortcut to a shortcut chip item, giving one item per shortcut in the same
 * order. Button shortcuts become button items and MultiChoice shortcuts become modal items. Both
 * kinds take their title from displayedName and keep the source shortcut attached for later
 * handling.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters
import ru.torbetra.feed.hotels.core.domain.model.filter.shortcut.HotelFilterShortcut
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelFilterButtonShortcutItem
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelFilterModalShortcutItem
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelFilterShortcutState
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class FeedHotelsFilterShortcutsItemsBuilder @Inject constructor() {

    fun build(filters: HotelFilters): List<ListItem> {
        // An empty shortcut list yields an empty item list.
        return filters.shortcuts
            .map { shortcut ->
                when (shortcut) {
                    is HotelFilterShortcut.Button -> {
                        // A disabled shortcut becomes Disabled whatever its isApplied value is;
                        // for example, isEnabled false with isApplied true still gives Disabled.
                        // An enabled shortcut carries isApplied into Enabled.
                        FeedHotelFilterButtonShortcutItem(
                            state = if (shortcut.isEnabled) {
                                FeedHotelFilterShortcutState.Enabled(isApplied = shortcut.isApplied)
                            } else {
                                FeedHotelFilterShortcutState.Disabled
                            },
                            name = PlainText(shortcut.displayedName),
                            shortcut = shortcut
                        )
                    }

                    is HotelFilterShortcut.MultiChoice -> {
                        // The state rule here matches the button case; only the item type differs.
                        FeedHotelFilterModalShortcutItem(
                            state = if (shortcut.isEnabled) {
                                FeedHotelFilterShortcutState.Enabled(isApplied = shortcut.isApplied)
                            } else {
                                FeedHotelFilterShortcutState.Disabled
                            },
                            name = PlainText(shortcut.displayedName),
                            shortcut = shortcut
                        )
                    }
                }
            }
    }
}
