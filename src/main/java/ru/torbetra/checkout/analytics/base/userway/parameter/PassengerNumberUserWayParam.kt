/*
 * Reports which passenger an event refers to under the key passenger_number, counted from one.
 */
package ru.torbetra.checkout.analytics.base.userway.parameter

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

/**
 * Параметр События [UserWayEvent]
 * Номер пассажира
 */
internal class PassengerNumberUserWayParam private constructor(
    override val value: AnalyticsParam.Int
) : UserWayEvent.Param {
    override val key = "passenger_number"

    companion object {
        /**
         * Converts a zero-based index to a one-based number: index 0 is sent as 1, index 2 as 3.
         */
        fun createFromIndex(index: Int): PassengerNumberUserWayParam = PassengerNumberUserWayParam(
            value = index.inc().analyticsParam
        )
    }
}
