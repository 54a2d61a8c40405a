/*
 * Maps a hotel filter shortcut's flags to the action parameter: ENABLE only when the shortcut is
 * both enabled and applied.
 */
package ru.torbetra.feed.solution.analytics.feed.common.events.params.builder

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.domain.model.filter.shortcut.HotelFilterShortcut
import ru.torbetra.feed.solution.analytics.feed.common.events.params.filter.FilterShortcutActionAnalyticParam

class HotelFilterShortcutActionAnalyticsParamBuilder @Inject constructor() {
    fun build(filterShortcut: HotelFilterShortcut): FilterShortcutActionAnalyticParam =
        if (filterShortcut.isEnabled && filterShortcut.isApplied) {
            // предыдущий стейт - включен и применен
            FilterShortcutActionAnalyticParam.ENABLE
        } else {
            // Covers a disabled shortcut as well as an enabled but not yet applied one.
            FilterShortcutActionAnalyticParam.DISABLE
        }
}
