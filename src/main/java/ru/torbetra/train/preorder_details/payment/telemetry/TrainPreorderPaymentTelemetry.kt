/*
 * Sends counter metrics for the preorder ticket payment flow through the static Telemetry object.
 * It covers gateway page failures, payment failures, cancellations and successes. Each call sends
 * exactly one metric with value 1.0, so totals come from summing on the metrics side, while tags
 * split them by result or error.
 */
package ru.torbetra.train.preorder_details.payment.telemetry

import javax.inject.Inject

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.telemetry.Metric
import ru.torbetra.foundation.telemetry.MetricType
import ru.torbetra.foundation.telemetry.Telemetry

/**
 * Tag key for the numeric error code, stored as text. The gateway-failed metric writes the same
 * key as a literal.
 */
private const val ERR_CODE_KEY = "err_code"

private const val RESULT_KEY = "result"

@ScreenScope
class TrainPreorderPaymentTelemetry @Inject constructor() {

    /**
     * Tags the metric with both the fail reason string and the code as text, so for example
     * NO_INTERNET_EXCEPTION with 404 gives fail_reason "no_internet_exception" and err_code "404".
     */
    fun trackPaymentGatewayPageFailed(
        failReason: FailReasonName,
        errCode: Int
    ) {
        Telemetry.sendMetric(
            metric = Metric(
                name = "train_preorder_tickets_payment_gateway_failed",
                value = 1.0,
                metricType = MetricType.COUNTER,
                labels = mapOf(
                    "fail_reason" to failReason.value,
                    "err_code" to errCode.toString()
                )
            )
        )
    }

    /**
     * Always tags result as "fail", alongside the error code.
     */
    fun trackPaymentFailed(errCode: Int) {
        Telemetry.sendMetric(
            metric = Metric(
                name = "train_preorder_tickets_payment_failed",
                value = 1.0,
                metricType = MetricType.COUNTER,
                labels = mapOf(
                    RESULT_KEY to PaymentGatewayResult.FAIL.value,
                    ERR_CODE_KEY to errCode.toString()
                )
            ),
        )
    }

    fun trackPaymentCanceled() {
        Telemetry.sendMetric(
            metric = Metric(
                name = "train_preorder_tickets_payment_canceled",
                value = 1.0,
                metricType = MetricType.COUNTER,
                labels = mapOf(
                    RESULT_KEY to PaymentGatewayResult.CANCEL.value
                )
            ),
        )
    }

    fun trackPaymentSuccess() {
        Telemetry.sendMetric(
            metric = Metric(
                name = "train_preorder_tickets_payment_success",
                value = 1.0,
                metricType = MetricType.COUNTER,
                labels = mapOf(
                    RESULT_KEY to PaymentGatewayResult.SUCCESS.value
                )
            ),
        )
    }

    /**
     * These strings are the values written under the result tag.
     */
    enum class PaymentGatewayResult(val value: String) {
        FAIL("fail"),
        SUCCESS("success"),
        CANCEL("cancel")
    }
}
