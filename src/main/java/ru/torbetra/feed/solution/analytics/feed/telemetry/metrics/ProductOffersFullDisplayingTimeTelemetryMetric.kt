/*
 * Builds the start and stop metrics that measure full offer display time as a summary. Both
 * metrics share one name and type and carry route_type and product labels. Only the stop metric
 * adds a state label describing the outcome.
 */
package ru.torbetra.feed.solution.analytics.feed.telemetry.metrics

import ru.torbetra.feed.solution.foundation.analytics.telemetry.metric.toTelemetryLabel
import ru.torbetra.feed.solution.foundation.analytics.telemetry.metric.params.TelemetryOffersStateParam
import ru.torbetra.feed.solution.foundation.domain.models.RouteType
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.telemetry.MeasurableMetric
import ru.torbetra.foundation.telemetry.MetricType

internal object ProductOffersFullDisplayingTimeTelemetryMetric {

    private const val name = "full_offers_displaying_time_duration"
    private val type = MetricType.SUMMARY

    fun forMeasuringStart(
        product: Product,
        routeType: RouteType,
    ): MeasurableMetric = MeasurableMetric(
        name = name,
        type = type,
        labels = mapOf(
            "route_type" to toLabelValue(routeType),
            product.toTelemetryLabel().nameToValue,
        ),
    )

    fun forMeasuringStop(
        product: Product,
        routeType: RouteType,
        state: TelemetryOffersStateParam,
    ): MeasurableMetric = MeasurableMetric(
        name = name,
        type = type,
        labels = mapOf(
            "route_type" to toLabelValue(routeType),
            "state" to toLabelValue(state),
            product.toTelemetryLabel().nameToValue,
        ),
    )

    /**
     * The state label names the outcome. Note that LOADED is sent as ok, not as loaded.
     */
    private fun toLabelValue(offersState: TelemetryOffersStateParam) = when (offersState) {
        TelemetryOffersStateParam.LOADED -> "ok"
        TelemetryOffersStateParam.FAILED -> "failed"
        TelemetryOffersStateParam.NONE -> "none"
    }

    /**
     * Route labels use underscores, so ROUND_TRIP becomes round_trip. The funnel route parameter
     * uses roundtrip instead.
     */
    private fun toLabelValue(routeType: RouteType) = when (routeType) {
        RouteType.ONE_WAY -> "one_way"
        RouteType.ROUND_TRIP -> "round_trip"
    }
}
