/*
 * Builds the analytics event sent when a transport filter shortcut is switched, with the same name
 * and keys as the hotel shortcut event. The constructor builds the parameter map once and passes
 * it, with the action type, to AbsUserWayEvent.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.filters

import ru.torbetra.feed.solution.analytics.feed.common.events.params.filter.FilterShortcutActionAnalyticParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.filters.params.shortcut.TransportFilterShortcutUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.ProductUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Unlike the hotel event, the shortcut arrives as a ready parameter, and its paramValue goes into
 * FILTER_FIELD without a getAnalyticsParam call. Only the action value is converted.
 */
class ToggleTransportFilterShortcutUserWayEvent(
    product: ProductUserWayParam,
    filterShortcut: TransportFilterShortcutUserWayParam,
    filterShortcutAction: FilterShortcutActionAnalyticParam,
) : AbsUserWayEvent(
    name = FEED_FILTERS_SHORTCUT,
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        product.paramValuePair,
        FILTER_FIELD to filterShortcut.paramValue,
        FILTER_FIELD_ALTERNATIVE_IS_SELECTED to filterShortcutAction.value.getAnalyticsParam(),
    ),
) {
    /**
     * The names are copied here and not shared with the hotel event, so a change to one file does
     * not reach the other.
     */
    companion object {
        private const val FEED_FILTERS_SHORTCUT = "offers_shortcut_change_click"
        private const val FILTER_FIELD = "filter_field"
        private const val FILTER_FIELD_ALTERNATIVE_IS_SELECTED = "filter_field_alternative_is_selected"
    }
}
