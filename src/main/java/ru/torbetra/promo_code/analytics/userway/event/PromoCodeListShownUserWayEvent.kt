/*
 * Builds a SPECIAL user-way event for a shown promo code list. The whole list is handed to
 * PromoCodeListUserWayParam, which alone decides how it becomes one key/value pair, and that pair
 * sits next to the product pair.
 */
package ru.torbetra.promo_code.analytics.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.promo_code.analytics.userway.PromoCodeListUserWayParam
import ru.torbetra.promo_code.analytics.userway.PromoProductUserWayAnalyticParam
import ru.torbetra.promo_code.domain.PromoCode

class PromoCodeListShownUserWayEvent(
    promoCodes: List<PromoCode>,
    product: PromoProductUserWayAnalyticParam
) : AbsUserWayEvent(
    name = "promocode_offer_shown",
    type = EventType.UserWay.Type.SPECIAL,
    params = mapOf(
        PromoCodeListUserWayParam(promoCodes).paramValuePair,
        product.paramValuePair,
    )
)
