/*
 * Enumerates the shortcut widget interactions that analytics can report.
 */
package ru.torbetra.feed.details.hotels.analytics.shortcut

import ru.torbetra.feed.details.hotels.domain.filter.FilterId

internal sealed interface ShortcutWidgetAnalyticsEvent {

    /**
     * Option and shortcut clicks carry the affected FilterId, while apply and reset are singletons
     * with no payload.
     */
    @JvmInline
    value class FilterOptionClick(val filterId: FilterId) : ShortcutWidgetAnalyticsEvent

    @JvmInline
    value class ShortcutClick(val filterId: FilterId) : ShortcutWidgetAnalyticsEvent

    object ApplyClick : ShortcutWidgetAnalyticsEvent

    object ResetClick : ShortcutWidgetAnalyticsEvent
}
