/*
 * Builds an ACTION user-way event for copying a promo code. The raw code string is wrapped in
 * PromoCodeUserWayAnalyticParam, so that type decides the key and value, and the product pair is
 * added beside it.
 */
package ru.torbetra.promo_code.analytics.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.promo_code.analytics.userway.PromoCodeUserWayAnalyticParam
import ru.torbetra.promo_code.analytics.userway.PromoProductUserWayAnalyticParam
import ru.torbetra.promo_code.domain.PromoCode

class PromoCodeCopyClickUserWayEvent(
    promoCode: PromoCode,
    product: PromoProductUserWayAnalyticParam,
) : AbsUserWayEvent(
    name = "promocode_modal_copy_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        PromoCodeUserWayAnalyticParam(promoCode).paramValuePair,
        product.paramValuePair,
    )
)
