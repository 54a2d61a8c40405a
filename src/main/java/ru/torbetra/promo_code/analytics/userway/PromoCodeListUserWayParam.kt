/*
 * Wraps promo codes as the "promocode_list" event parameter, mapped to the list of code values in
 * order. The pair is rebuilt on every read of paramValuePair.
 */
package ru.torbetra.promo_code.analytics.userway

import kotlin.jvm.JvmInline

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.promo_code.analytics.getAnalyticsParam
import ru.torbetra.promo_code.domain.PromoCode

@JvmInline
value class PromoCodeListUserWayParam(
    val promoCodes: List<PromoCode>,
) : AnalyticEventParamValuePair {

    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "promocode_list" to getAnalyticsParam(promoCodes.map { it.value })
}
