/*
 * Reports a tap on a hotel filter shortcut under the same event name as the transport shortcut
 * event. It sends the product parameter, the shortcut's id as "shortcut", and "add" or "remove" as
 * "action", depending on whether the shortcut is being enabled or disabled.
 */
package ru.torbetra.feed.solution.analytics.feed.appmetrica.events.filters

import ru.torbetra.feed.hotels.core.domain.model.filter.shortcut.HotelFilterShortcut
import ru.torbetra.feed.solution.analytics.feed.common.events.params.filter.FilterShortcutActionAnalyticParam
import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.AbsAppMetricaEvent
import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.params.ProductAppMetricaParam
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.analytics.analyticsParam

internal class HotelFeedShortcutClickAppMetricaEvent(
    filterShortcutAction: FilterShortcutActionAnalyticParam,
    product: Product,
    filterShortcut: HotelFilterShortcut,
) : AbsAppMetricaEvent(
    name = "OffersFilter.ShortcutTap",
    mutableMapOf(
        ProductAppMetricaParam(product).paramValuePair,
        "shortcut" to filterShortcut.id.analyticsParam,
        "action" to when (filterShortcutAction) {
            /**
             * The when is exhaustive without an else, so a new action constant must be mapped here
             * before the code compiles.
             */
            FilterShortcutActionAnalyticParam.ENABLE -> "add"
            FilterShortcutActionAnalyticParam.DISABLE -> "remove"
        }.analyticsParam
    )
)
