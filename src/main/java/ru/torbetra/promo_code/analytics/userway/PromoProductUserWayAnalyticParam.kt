/*
 * Wraps an optional product as the "product" event parameter. A null product becomes an
 * empty-string value rather than a missing key, so every event built with this wrapper always
 * carries product.
 */
package ru.torbetra.promo_code.analytics.userway

import kotlin.jvm.JvmInline

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import ru.torbetra.promo_code.analytics.getAnalyticsParam

@JvmInline
value class PromoProductUserWayAnalyticParam(
    val filter: NonEmptyString?,
) : AnalyticEventParamValuePair {

    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "product" to (filter?.getAnalyticsParam() ?: getAnalyticsParam(""))
}
