/*
 * Turns an event's typed analytics param into the tracker's param of the same kind and value.
 */
package ru.torbetra.analytics.impl.userway

import ru.torbetra.analytics.impl.userway.model.TutuMetricaParam
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

/**
 * Takes no state, so one instance can map any number of params.
 */
internal class UserWayAnalyticParamMapper {

    /**
     * Each scalar kind keeps its value in the tracker param of the same kind. Array kinds go
     * through a list into a new typed Array, for example an IntArray param becomes
     * TutuMetricaParam.IntArray over an Array<Int>. Any kind not listed falls to the else branch
     * and is sent as a String made from its value's toString().
     */
    fun map(param: AnalyticsParam): TutuMetricaParam = when (param) {
        is AnalyticsParam.String -> TutuMetricaParam.String(param.value)
        is AnalyticsParam.Int -> TutuMetricaParam.Int(param.value)
        is AnalyticsParam.Long -> TutuMetricaParam.Long(param.value)
        is AnalyticsParam.Float -> TutuMetricaParam.Float(param.value)
        is AnalyticsParam.Double -> TutuMetricaParam.Double(param.value)
        is AnalyticsParam.Boolean -> TutuMetricaParam.Boolean(param.value)
        is AnalyticsParam.StringArray -> TutuMetricaParam.StringArray(param.value.toList().toTypedArray())
        is AnalyticsParam.IntArray -> TutuMetricaParam.IntArray(param.value.toList().toTypedArray())
        is AnalyticsParam.LongArray -> TutuMetricaParam.LongArray(param.value.toList().toTypedArray())
        is AnalyticsParam.FloatArray -> TutuMetricaParam.FloatArray(param.value.toList().toTypedArray())
        is AnalyticsParam.DoubleArray -> TutuMetricaParam.DoubleArray(param.value.toList().toTypedArray())
        is AnalyticsParam.BooleanArray -> TutuMetricaParam.BooleanArray(param.value.toList().toTypedArray())
        else -> TutuMetricaParam.String(param.value.toString())
    }
}
