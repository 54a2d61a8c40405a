/*
 * Builds an ACTION user-way event for opening a promo code's terms. Its parameters are built the
 * same way as in the copy event, from the code string and the product pair.
 */
package ru.torbetra.promo_code.analytics.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.promo_code.analytics.userway.PromoCodeUserWayAnalyticParam
import ru.torbetra.promo_code.analytics.userway.PromoProductUserWayAnalyticParam
import ru.torbetra.promo_code.domain.PromoCode

class PromoCodeTermsClickUserWayEvent(
    promoCode: PromoCode,
    product: PromoProductUserWayAnalyticParam,
) : AbsUserWayEvent(
    name = "terms_of_use_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        PromoCodeUserWayAnalyticParam(promoCode).paramValuePair,
        product.paramValuePair,
    )
)
