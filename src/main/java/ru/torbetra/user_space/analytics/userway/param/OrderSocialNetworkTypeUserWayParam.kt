/*
 * Identifies the messenger used to reach the contact center and sends it under the
 * "contact_center_channel" key; paramName holds the value string, not the key.
 */
package ru.torbetra.user_space.analytics.userway.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

enum class OrderSocialNetworkTypeUserWayParam(private val paramName: String) :
    AnalyticEventParamValuePair {
    VK("vk"),
    TELEGRAM("telegram"),
    VIBER("viber");

    override val paramValuePair: Pair<String, AnalyticsParam> get() {
        return "contact_center_channel" to AnalyticsParam.String(paramName.analyticsParam)
    }
}
