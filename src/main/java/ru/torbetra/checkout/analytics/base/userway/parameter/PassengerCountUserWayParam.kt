/*
 * Wraps an already built integer analytics value under the key passenger_count, with no checking
 * or conversion of the count.
 */
package ru.torbetra.checkout.analytics.base.userway.parameter

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

/**
 * Параметр События [UserWayEvent]
 * Количество пассажиров
 */
internal class PassengerCountUserWayParam(
    override val value: AnalyticsParam.Int
) : UserWayEvent.Param {
    override val key = "passenger_count"
}
