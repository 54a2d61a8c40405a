/*
 * Takes the orderPackId from the common order parameters and wraps it for analytics.
 */
package ru.torbetra.user_space.analytics.userway.param

import ru.torbetra.user_space.analytics.common.model.AnalyticOrderCommonParams

internal fun AnalyticOrderCommonParams.asUserWayOrderPackId(): OrderPackIdUserWayParam {
    return OrderPackIdUserWayParam(id = orderPackId)
}
