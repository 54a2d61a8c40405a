/*
 * Holds a price amount converted to Float as a raw analytics parameter value.
 */
package ru.torbetra.feed.details.hotels.analytics.param

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventRawParamValue
import ru.torbetra.feed.solution.foundation.domain.models.Price

/**
 * Цена
 */
@JvmInline
value class PriceAnalyticEventRawParamValue private constructor(
    override val rawValue: Float
) : AnalyticEventRawParamValue<Float> {

    /**
     * Only Price.Present is accepted, so no value can be built from another Price case.
     */
    constructor(price: Price.Present) : this(price.amount.toFloat())
}
