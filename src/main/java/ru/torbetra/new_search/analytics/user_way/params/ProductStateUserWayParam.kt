/*
 * Wraps a ProductStateUserWay under the element_state key rather than a product key, so SELECTED
 * is sent as element_state to selected.
 */
package ru.torbetra.new_search.analytics.user_way.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class ProductStateUserWayParam(
    private val productState: ProductStateUserWay,
) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "element_state" to productState.analyticsValue.getAnalyticsParam()
}
