/*
 * Passes orderPackId from the common params unchanged into OrderPackIdAppMetricaParam.
 */
@file:JvmName("OrderPackIdAppMetricaParamKt")

package ru.torbetra.user_space.analytics.appmetrica.param

import ru.torbetra.user_space.analytics.common.model.AnalyticOrderCommonParams

fun AnalyticOrderCommonParams.asAppMetricaOrderPackId(): OrderPackIdAppMetricaParam =
    OrderPackIdAppMetricaParam(id = orderPackId)
