/*
 * Lists the four order types, each sending its lowercase string under the "order_type" key.
 */
package ru.torbetra.user_space.analytics.appmetrica.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * тип заказа
 *
 * string
 */
enum class OrderTypeAppMetricaParam(private val type: String) : AnalyticEventParamValuePair {
    HOTEL(type = "hotel"),
    BUS(type = "bus"),
    AVIA(type = "avia"),
    TRAIN(type = "train");

//    hotel — отели
//    bus — автобус
//    avia — авиа
//    train — ж/д

    override val paramValuePair: Pair<String, AnalyticsParam> get() = "order_type" to AnalyticsParam.String(type.getAnalyticsParam())
}
