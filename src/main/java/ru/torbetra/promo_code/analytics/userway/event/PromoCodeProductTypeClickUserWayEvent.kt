/*
 * Builds an ACTION user-way event for choosing a product type. Its only parameter is the pair that
 * the product param supplies.
 */
package ru.torbetra.promo_code.analytics.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.promo_code.analytics.userway.PromoProductUserWayAnalyticParam

class PromoCodeProductTypeClickUserWayEvent(
    product: PromoProductUserWayAnalyticParam
) : AbsUserWayEvent(
    name = "promocode_product_type_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(product.paramValuePair)
)
