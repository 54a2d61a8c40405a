/*
 * Builds the analytics event sent when a hotel filter shortcut is switched. The constructor turns
 * the product, the shortcut and the action into a fixed parameter map and hands it, with the event
 * name and the action type, to AbsUserWayEvent.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.filters

import ru.torbetra.feed.hotels.core.domain.model.filter.shortcut.HotelFilterShortcut
import ru.torbetra.feed.solution.analytics.feed.common.events.params.filter.FilterShortcutActionAnalyticParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.ProductUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * The map has three entries: the product's own key and value, the shortcut id under FILTER_FIELD,
 * and the action value under FILTER_FIELD_ALTERNATIVE_IS_SELECTED. If the product pair used one of
 * the other two keys, mapOf would keep the later entry.
 */
class ToggleHotelFilterShortcutUserWayEvent(
    product: ProductUserWayParam,
    filterShortcut: HotelFilterShortcut,
    filterShortcutAction: FilterShortcutActionAnalyticParam,
) : AbsUserWayEvent(
    name = FEED_FILTERS_SHORTCUT,
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        product.paramValuePair,
        FILTER_FIELD to filterShortcut.id.getAnalyticsParam(),
        FILTER_FIELD_ALTERNATIVE_IS_SELECTED to filterShortcutAction.value.getAnalyticsParam(),
    ),
) {
    /**
     * These keys and the event name match the transport shortcut event, so both kinds of shortcut
     * are reported under one event.
     */
    companion object {
        private const val FEED_FILTERS_SHORTCUT = "offers_shortcut_change_click"
        private const val FILTER_FIELD = "filter_field"
        private const val FILTER_FIELD_ALTERNATIVE_IS_SELECTED = "filter_field_alternative_is_selected"
    }
}
