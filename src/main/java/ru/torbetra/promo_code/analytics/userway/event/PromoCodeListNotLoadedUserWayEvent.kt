/*
 * Builds a SPECIAL user-way event reporting why the promo code list failed to load. Its only
 * parameter is the reason's value, sent under the "error_id" key.
 */
package ru.torbetra.promo_code.analytics.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import ru.torbetra.promo_code.analytics.PromoCodeListNotLoadedReasonAnalyticValue

class PromoCodeListNotLoadedUserWayEvent(
    reason: PromoCodeListNotLoadedReasonAnalyticValue
) : AbsUserWayEvent(
    name = "promocode_offer_error",
    type = EventType.UserWay.Type.SPECIAL,
    params = mapOf("error_id" to reason.value.getAnalyticsParam())
)
