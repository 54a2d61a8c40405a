/*
 * Counts preorder button clicks on the feed by sending a counter metric that adds 1.0 per call,
 * with no labels passed.
 */
package ru.torbetra.feed.solution.analytics.feed.telemetry

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.telemetry.Metric
import ru.torbetra.foundation.telemetry.MetricType
import ru.torbetra.foundation.telemetry.Telemetry
import javax.inject.Inject

/**
 * Every click is reported under this one fixed metric name.
 */
private const val TRAIN_FEED_PREORDER_BUTTON_CLICK = "train_feed_preorder_button_click"

@ScreenScope
class FeedOffersPreorderTelemetry @Inject constructor() {

    fun sendPreorderButtonClickEvent() {
        Telemetry.sendMetric(
            Metric(
                name = TRAIN_FEED_PREORDER_BUTTON_CLICK,
                type = MetricType.COUNTER,
                value = 1.0,
            )
        )
    }
}
