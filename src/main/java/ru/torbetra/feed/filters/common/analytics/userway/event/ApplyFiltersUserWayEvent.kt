/*
 * Defines a user-way action event sent when the filter modal's show-offers button is clicked. Its
 * parameters combine the product's own key-value pair with the offer count after filtering,
 * converted by getAnalyticsParam.
 */
package ru.torbetra.feed.filters.common.analytics.userway.event

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.ProductUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

class ApplyFiltersUserWayEvent(
    product: ProductUserWayParam,
    offersCountAfter: Int
) : AbsUserWayEvent(
    name = "offers_modal_filter_show_offers_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        product.paramValuePair,
        "offers_count" to offersCountAfter.getAnalyticsParam()
    )
)
