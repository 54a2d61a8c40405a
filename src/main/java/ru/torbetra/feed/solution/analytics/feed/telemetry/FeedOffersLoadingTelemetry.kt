/*
 * Measures how long a product's offers take to be fully shown, from the start of the search to a
 * loaded, empty or failed result. sendSearchIsStarted must run before sendFeedLoadedEvent. Both
 * methods read the route type from the screen-scoped search parameters, so the start and stop
 * metrics carry the same route label.
 */
package ru.torbetra.feed.solution.analytics.feed.telemetry

import ru.torbetra.feed.solution.analytics.feed.common.model.FeedLoadedAnalyticsState
import ru.torbetra.feed.solution.analytics.feed.common.model.FeedLoadedSuccessfullyOrEmptyAnalyticsState
import ru.torbetra.feed.solution.analytics.feed.common.model.FeedLoadedWithErrorAnalyticsState
import ru.torbetra.feed.solution.analytics.feed.common.model.FeedLoadingNotRequestedAnalyticsState
import ru.torbetra.feed.solution.analytics.feed.telemetry.metrics.ProductOffersFullDisplayingTimeTelemetryMetric
import ru.torbetra.feed.solution.foundation.analytics.telemetry.metric.params.TelemetryOffersStateParam
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.telemetry.Telemetry
import javax.inject.Inject

@ScreenScope
internal class FeedOffersLoadingTelemetry @Inject constructor(
    private val searchParams: FeedSearchParams,
) {

    fun sendSearchIsStarted(product: Product) {
        val metric = ProductOffersFullDisplayingTimeTelemetryMetric.forMeasuringStart(
            product = product,
            routeType = searchParams.routeType,
        )
        Telemetry.startMetricMeasure(metric)
    }

    /**
     * The product is taken from the state rather than passed in. The stop metric's product label
     * matches the start's only when it is the same product.
     */
    fun sendFeedLoadedEvent(state: FeedLoadedAnalyticsState) {
        Telemetry.stopMetricMeasure(
            ProductOffersFullDisplayingTimeTelemetryMetric.forMeasuringStop(
                product = state.product,
                routeType = searchParams.routeType,
                state = when (state) {
                    is FeedLoadingNotRequestedAnalyticsState -> TelemetryOffersStateParam.NONE
                    is FeedLoadedSuccessfullyOrEmptyAnalyticsState -> TelemetryOffersStateParam.LOADED
                    is FeedLoadedWithErrorAnalyticsState -> TelemetryOffersStateParam.FAILED
                },
            )
        )
    }
}
