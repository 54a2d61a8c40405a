/*
 * Wraps an order pack id so it can be sent as a string parameter, with no extra object at runtime
 * on the JVM.
 */
package ru.torbetra.user_space.analytics.appmetrica.param

import kotlin.jvm.JvmInline

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * идентификатор пакета заказов
 *
 * string
 */
@JvmInline
value class OrderPackIdAppMetricaParam(private val id: String) : AnalyticEventParamValuePair {
    /**
     * Rebuilt on each read: for id "123" the pair is "orderpack_id" to AnalyticsParam.String of
     * "123".getAnalyticsParam().
     */
    override val paramValuePair: Pair<String, AnalyticsParam> get() = "orderpack_id" to AnalyticsParam.String(id.getAnalyticsParam())
}
