/*
 * Fixed event-source values for user-data analytics events, one singleton per source, each passed
 * up to EventSourceUserWayParam.
 */
package ru.torbetra.checkout.analytics.base.userway.parameter

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Sealed, so the four objects below are the only values.
 */
sealed class UserDataEventSourceUserWayParam(value: AnalyticsParam.String) : EventSourceUserWayParam(value) {

    data object LocalStorage : UserDataEventSourceUserWayParam("local_storage".getAnalyticsParam())

    data object TutuId : UserDataEventSourceUserWayParam("tutuid".getAnalyticsParam())

    data object Backend : UserDataEventSourceUserWayParam("backend".getAnalyticsParam())

    data object LocalCache : UserDataEventSourceUserWayParam("local_cache".getAnalyticsParam())
}
