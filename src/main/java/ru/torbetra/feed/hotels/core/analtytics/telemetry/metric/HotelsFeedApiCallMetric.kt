/*
 * Builds and sends telemetry metrics that count hotel feed request outcomes. invoke makes a
 * count-one summary metric tagged with the request name and status, and the send method applies it
 * to the offers-list POST.
 */
package ru.torbetra.feed.hotels.core.analtytics.telemetry.metric

import ru.torbetra.feed.solution.foundation.analytics.telemetry.metric.params.TelemetryApiCallStatusParam
import ru.torbetra.foundation.telemetry.Metric
import ru.torbetra.foundation.telemetry.MetricType
import ru.torbetra.foundation.telemetry.Telemetry

/**
 * Отправка метрика по статусу запросов ленты
 */
object HotelsFeedApiCallMetric {

    operator fun invoke(apiRequest: ApiRequest, status: String): Metric {
        return Metric(
            name = "hotel_offers",
            value = 1.0,
            type = MetricType.SUMMARY,
            labels = mapOf(
                "request" to apiRequest.requestName,
                "status" to status
            )
        )
    }

    fun sendPostFeedStateRequestStatus(status: TelemetryApiCallStatusParam) {
        val metric = invoke(ApiRequest.POST_OFFERS_LIST, status.value)
        Telemetry.sendMetric(metric)
    }

    /**
     * requestName is the value reported in the metric's request attribute.
     */
    enum class ApiRequest(val requestName: String) {
        POST_OFFERS_LIST("hotels_with_dynamic_filters_post")
    }
}
