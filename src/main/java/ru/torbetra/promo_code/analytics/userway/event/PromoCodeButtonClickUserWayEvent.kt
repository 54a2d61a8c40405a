/*
 * Builds an ACTION user-way event for tapping the promo code icon, with two parameters: the launch
 * screen's value under the "page" key and the key/value pair the product param supplies.
 */
package ru.torbetra.promo_code.analytics.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import ru.torbetra.promo_code.analytics.PromoCodeLaunchScreenAnalyticValue
import ru.torbetra.promo_code.analytics.userway.PromoProductUserWayAnalyticParam

/**
 * A new instance is needed for each report because the params depend on both constructor
 * arguments; if the product pair's key were also "page", mapOf would keep only the later entry.
 */
class PromoCodeButtonClickUserWayEvent(
    screenSource: PromoCodeLaunchScreenAnalyticValue,
    product: PromoProductUserWayAnalyticParam
) : AbsUserWayEvent(
    name = "promocode_icon_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        "page" to screenSource.value.getAnalyticsParam(),
        product.paramValuePair,
    )
)
