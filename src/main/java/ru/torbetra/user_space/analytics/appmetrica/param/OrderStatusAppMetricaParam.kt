/*
 * Lists order statuses, each carrying the string sent under "order_status". The constant name and
 * the string can differ: PAYMENT_FAILED sends "unpaid".
 */
package ru.torbetra.user_space.analytics.appmetrica.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * статус заказа
 *
 * string
 */
enum class OrderStatusAppMetricaParam(private val status: String) : AnalyticEventParamValuePair {
    /**
     * - AWAITS_PAYMENT
     */
    AWAITS_PAYMENT(status = "awaits_payment"),
    /**
     * - CONFIRMED
     */
    CONFIRMED(status = "confirmed"), CANCELLING(status = "cancelling"), CANCELLED(status = "cancelled"), BOOKING_FAILED(
        status = "booking_failed"
    ),
    /**
     * - CANCELLATION_FAILED
     */
    CANCELLATION_FAILED(status = "cancellation_failed"),

    /**
     * UNPAID
     *
     * Неоплачен
     */
    PAYMENT_FAILED(status = "unpaid"), FINISHED(status = "finished"), CHANGING(status = "changing"), BOOKED(status = "booked"), REVOKED(
        status = "revoked"
    ),
    /**
     * CONFIRMING
     *
     * Подтверждается
     */
    CONFIRMING(status = "confirming"),


    /**
     * AnalyticOrderStatus.UNKNOWN maps here, so such orders are still reported, with status
     * "unknown".
     */
    UNKNOWN(status = "unknown");

    /**
     * The key is the same for every constant; only the status string changes, and it passes
     * through getAnalyticsParam before being wrapped.
     */
    override val paramValuePair: Pair<String, AnalyticsParam> get() = "order_status" to AnalyticsParam.String(status.getAnalyticsParam())
}
