/*
 * Wraps an ElementNameUserWay as the element_name analytics parameter, with the enum's
 * analyticsValue as the string value.
 */
package ru.torbetra.new_search.analytics.user_way.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class ElementNameUserWayParam(
    private val elementName: ElementNameUserWay,
) : AnalyticEventParamValuePair {
    /**
     * The pair is rebuilt on each read, so DEPARTURE yields element_name to departure.
     */
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "element_name" to elementName.analyticsValue.getAnalyticsParam()
}
