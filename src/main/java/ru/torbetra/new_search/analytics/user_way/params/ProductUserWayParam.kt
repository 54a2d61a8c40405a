/*
 * Maps a NewSearchProductType to a fixed lower-case string and sends it under the product
 * analytics key.
 */
package ru.torbetra.new_search.analytics.user_way.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import ru.torbetra.new_search.domain.model.NewSearchProductType

@JvmInline
value class ProductUserWayParam(
    private val product: NewSearchProductType,
) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "product" to rawValue.getAnalyticsParam()

    /**
     * The when has no else branch, so a new product type will not compile until it gets a string
     * here.
     */
    private val rawValue: String
        get() = when (product) {
            NewSearchProductType.ALL -> "all"
            NewSearchProductType.HOTELS -> "hotels"
            NewSearchProductType.AVIA -> "avia"
            NewSearchProductType.BUS -> "bus"
            NewSearchProductType.TRAIN -> "train"
            // The constant is TOURS but the string sent is the singular tour.
            NewSearchProductType.TOURS -> "tour"
        }
}
