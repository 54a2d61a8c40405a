/*
 * Turns a NewSearchProductType into the "transport" event parameter: getRawValue maps the enum to
 * a fixed lowercase string, which getAnalyticsParam then wraps.
 */
package ru.torbetra.new_search.analytics.app_metrica.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import ru.torbetra.new_search.domain.model.NewSearchProductType

@JvmInline
value class ProductAppMetricaParam(private val product: NewSearchProductType) :
    AnalyticEventParamValuePair {

    override val paramValuePair: Pair<String, AnalyticsParam> get() {
        return "transport" to getRawValue(product).getAnalyticsParam()
    }

    /**
     * This when has no else branch, so a new enum constant will not compile until it gets a string
     * here.
     */
    private fun getRawValue(type: NewSearchProductType) = when (type) {
        NewSearchProductType.ALL -> "all"
        NewSearchProductType.HOTELS -> "hotels"
        NewSearchProductType.AVIA -> "avia"
        NewSearchProductType.BUS -> "bus"
        NewSearchProductType.TRAIN -> "train"
        NewSearchProductType.TOURS -> "tours"
    }
}
