/*
 * Turns a CloseElement into the analytics pair keyed "element_name", with each constant sent as a
 * fixed lowercase string ("cross" or "cancel").
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.mtp.params

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class CloseElementNameUserWayParam(
    private val element: CloseElement
) : AnalyticEventParamValuePair {

    /**
     * The when covers the enum with no else branch, so a new CloseElement constant will not
     * compile here until it is given a string.
     */
    override val paramValuePair: Pair<String, AnalyticsParam> get() = PROPERTY_NAME to
        when (element) {
            CloseElement.CROSS -> getAnalyticsParam("cross")
            CloseElement.CANCEL -> getAnalyticsParam("cancel")
        }

    companion object {
        private const val PROPERTY_NAME = "element_name"
    }

}
