/*
 * Builds the product analytics parameter from a product value.
 */
package ru.torbetra.feed.details.hotels.analytics.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Wraps the product pair; the private constructor keeps the key fixed.
 */
@JvmInline
value class ProductAnalyticEventParamValuePair private constructor(
    override val paramValuePair: Pair<String, AnalyticsParam>
) : AnalyticEventParamValuePair {

    /**
     * Sends the value property of the ProductAnalyticValue, so the analytics text comes from that
     * type.
     */
    constructor(product: ProductAnalyticValue) : this(
        "product" to product.value.getAnalyticsParam()
    )
}
