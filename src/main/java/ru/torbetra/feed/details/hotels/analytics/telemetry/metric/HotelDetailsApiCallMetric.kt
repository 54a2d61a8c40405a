/*
 * Builds summary-type metrics named "hotel_details" with a fixed value of 1.0, each tagged with
 * the API request name and a status given by the caller, and passes them to Telemetry. The two
 * send helpers fix the request kind, so callers supply only the status string.
 */
package ru.torbetra.feed.details.hotels.analytics.telemetry.metric

import ru.torbetra.feed.solution.foundation.analytics.telemetry.metric.params.TelemetryApiCallStatusParam
import ru.torbetra.foundation.telemetry.Metric
import ru.torbetra.foundation.telemetry.MetricType
import ru.torbetra.foundation.telemetry.Telemetry

/**
 * Метрика [Metric] статусов запросов к API
 */
internal object HotelDetailsApiCallMetric {

    /**
     * Создать метрику статуса запроса к API
     */
    operator fun invoke(
        apiRequest: ApiRequest,
        status: String
    ): Metric = Metric(
        name = "hotel_details",
        type = MetricType.SUMMARY,
        value = 1.0,
        labels = mapOf(
            "request" to apiRequest.requestName,
            "status" to status,
        )
    )

    fun sendGetDetailsRequestStatus(status: TelemetryApiCallStatusParam) {
        Telemetry.sendMetric(invoke(ApiRequest.GET_DETAILS, status.value))
    }

    fun sendPostRoomOffersRequestStatus(status: TelemetryApiCallStatusParam) {
        Telemetry.sendMetric(invoke(ApiRequest.POST_ROOM_OFFERS, status.value))
    }

    /**
     * Each constant's requestName becomes the "request" tag value in invoke.
     */
    enum class ApiRequest(val requestName: String) {
        /**
         * Запрос деталей отеля
         */
        GET_DETAILS("hotel_details_get"),

        /**
         * Запрос деталей номеров
         */
        POST_ROOM_OFFERS("hotel_details_rooms_post")
    }
}
