/*
 * Builds the order identifier parameter, whose key changes with the order kind while the value is
 * always the id string. The private constructor makes the companion extension the only way to
 * create one, so every instance gets a key chosen by the AnalyticOrderId subtype.
 */
package ru.torbetra.user_space.analytics.userway.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam
import ru.torbetra.user_space.analytics.common.model.AnalyticOrderId

class OrderIdUserWayParam private constructor(
    private val paramName: String,
    private val id: String,
) : AnalyticEventParamValuePair {

    override val paramValuePair: Pair<String, AnalyticsParam> get() {
        return paramName to AnalyticsParam.String(id.analyticsParam)
    }

    internal companion object {
        // The parameter name depends on the kind of order.
        fun AnalyticOrderId.asUserWayOrderId(): OrderIdUserWayParam {
            val paramName = when (this) {
                is AnalyticOrderId.Hotel -> "order_uuid"
                is AnalyticOrderId.Bus -> "bus_external_order_id"
                is AnalyticOrderId.Avia -> "avia_order_number"
            }
            // For example, a Bus id with value "42" yields the pair bus_external_order_id to "42".
            return OrderIdUserWayParam(paramName = paramName, id = value)
        }
    }
}
