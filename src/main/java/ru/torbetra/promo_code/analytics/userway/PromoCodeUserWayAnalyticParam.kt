/*
 * Wraps one promo code as the "certificate_number" event parameter holding the code's value. The
 * funnel copy event uses the same key, so both channels report codes alike.
 */
package ru.torbetra.promo_code.analytics.userway

import kotlin.jvm.JvmInline

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.promo_code.analytics.getAnalyticsParam
import ru.torbetra.promo_code.domain.PromoCode

@JvmInline
value class PromoCodeUserWayAnalyticParam(
    val promoCode: PromoCode,
) : AnalyticEventParamValuePair {

    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "certificate_number" to promoCode.value.getAnalyticsParam()
}
