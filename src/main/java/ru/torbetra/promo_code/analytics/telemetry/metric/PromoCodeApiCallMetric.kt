/*
 * Builds and sends counter-style telemetry for promo-code API requests: one metric named
 * promocodes per request, with the request and its result as tags.
 */
package ru.torbetra.promo_code.analytics.telemetry.metric

import ru.torbetra.foundation.telemetry.Metric
import ru.torbetra.foundation.telemetry.MetricType
import ru.torbetra.foundation.telemetry.Telemetry

object PromoCodeApiCallMetric {

    enum class Status {
        SUCCESS,
        FAIL,
        ;

        val value = name.lowercase()
    }

    enum class ApiRequest(
        val requestName: String,
    ) {
        GET_PROMO_CODES(requestName = "promocodes_get"),
    }

    /**
     * For example, GET_PROMO_CODES with FAIL gives a SUMMARY metric of value 1.0 tagged
     * request=promocodes_get and status=fail.
     */
    operator fun invoke(
        apiRequest: ApiRequest,
        status: Status,
    ) = Metric(
        name = "promocodes",
        value = 1.0,
        type = MetricType.SUMMARY,
        labels = mapOf(
            "request" to apiRequest.requestName,
            "status" to status.value,
        ),
    )

    fun sendGetPromoCodesRequestStatus(status: Status) {
        invoke(
            apiRequest = ApiRequest.GET_PROMO_CODES,
            status = status,
        ).also { Telemetry.sendMetric(it) }
    }
}
