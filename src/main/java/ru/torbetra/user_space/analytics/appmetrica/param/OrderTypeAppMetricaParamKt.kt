/*
 * Maps the order screen type to the AppMetrica order type param, from the common params or
 * directly.
 */
@file:JvmName("OrderTypeAppMetricaParamKt")

package ru.torbetra.user_space.analytics.appmetrica.param

import ru.torbetra.user_space.analytics.common.model.AnalyticOrderCommonParams
import ru.torbetra.user_space.presentation.order.general.model.OrderScreenType

fun AnalyticOrderCommonParams.asAppMetricaOrderType(): OrderTypeAppMetricaParam =
    orderScreenType.asAppMetricaOrderType()

/**
 * Covers all four OrderScreenType values with no else branch, so a new screen type fails
 * compilation here until it gets its own param.
 */
fun OrderScreenType.asAppMetricaOrderType() = when (this) {
    OrderScreenType.HOTEL -> OrderTypeAppMetricaParam.HOTEL
    OrderScreenType.BUS -> OrderTypeAppMetricaParam.BUS
    OrderScreenType.AVIA -> OrderTypeAppMetricaParam.AVIA
    OrderScreenType.TRAIN -> OrderTypeAppMetricaParam.TRAIN
}
