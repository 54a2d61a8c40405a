/*
 * Maps an AnalyticOrderStatus to the matching OrderStatusAppMetricaParam, either directly or
 * through the status held in AnalyticOrderCommonParams. Java callers see these functions on
 * OrderStatusAppMetricaParamKt.
 */
@file:JvmName("OrderStatusAppMetricaParamKt")

package ru.torbetra.user_space.analytics.appmetrica.param

import ru.torbetra.user_space.analytics.common.model.AnalyticOrderCommonParams
import ru.torbetra.user_space.analytics.common.model.AnalyticOrderStatus

/**
 * Reads analyticOrderStatus from the common params and delegates to the mapping below.
 */
fun AnalyticOrderCommonParams.asAppMetricaOrderStatus(): OrderStatusAppMetricaParam =
    analyticOrderStatus.asAppMetricaOrderStatus()

/**
 * This when is an expression with no else branch, so it must cover every AnalyticOrderStatus
 * value, and adding one fails compilation until a branch is added here. Each status maps to the
 * constant with the same name, for example CONFIRMING to CONFIRMING, which sends "confirming".
 */
fun AnalyticOrderStatus.asAppMetricaOrderStatus() = when (this) {
    AnalyticOrderStatus.AWAITS_PAYMENT -> OrderStatusAppMetricaParam.AWAITS_PAYMENT
    AnalyticOrderStatus.CONFIRMED -> OrderStatusAppMetricaParam.CONFIRMED
    AnalyticOrderStatus.CANCELLED -> OrderStatusAppMetricaParam.CANCELLED
    AnalyticOrderStatus.CANCELLING -> OrderStatusAppMetricaParam.CANCELLING
    AnalyticOrderStatus.CANCELLATION_FAILED -> OrderStatusAppMetricaParam.CANCELLATION_FAILED
    AnalyticOrderStatus.BOOKING_FAILED -> OrderStatusAppMetricaParam.BOOKING_FAILED
    AnalyticOrderStatus.PAYMENT_FAILED -> OrderStatusAppMetricaParam.PAYMENT_FAILED
    AnalyticOrderStatus.FINISHED -> OrderStatusAppMetricaParam.FINISHED
    AnalyticOrderStatus.UNKNOWN -> OrderStatusAppMetricaParam.UNKNOWN
    AnalyticOrderStatus.CHANGING -> OrderStatusAppMetricaParam.CHANGING
    AnalyticOrderStatus.BOOKED -> OrderStatusAppMetricaParam.BOOKED
    AnalyticOrderStatus.REVOKED -> OrderStatusAppMetricaParam.REVOKED
    AnalyticOrderStatus.CONFIRMING -> OrderStatusAppMetricaParam.CONFIRMING
}
