/*
 * The telemetry label that names the product a metric was taken for.
 */
package ru.torbetra.feed.solution.foundation.analytics.telemetry.metric

import ru.torbetra.foundation.models.Product

@JvmInline
value class ProductTelemetryLabel(val value: String) {
    /**
     * Ready for mapOf, as UnparsedOffersCountTelemetryMetric uses it; for example, Hotels gives
     * "product" to "hotels".
     */
    val nameToValue: Pair<String, String>
        get() = LABEL_NAME to value

    private companion object {
        const val LABEL_NAME = "product"
    }
}

/**
 * Uses the same strings as ProductAppMetricaParam and ProductUserWayParam. The when has no else
 * branch, so a new Product subtype must be mapped here before the code compiles.
 */
fun Product.toTelemetryLabel(): ProductTelemetryLabel = ProductTelemetryLabel(
    when (this) {
        Product.Transport.Train -> "train"
        Product.Transport.Avia -> "avia"
        Product.Transport.Bus -> "bus"
        Product.Hotels -> "hotels"
    }
)
