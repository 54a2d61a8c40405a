/*
 * Wraps a date-time as an analytics long parameter holding epoch seconds; create is the only way
 * in, and it first pins the wall-clock time to a fixed +03:00 offset.
 */
package ru.torbetra.checkout.analytics.base.userway.models

import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class UserWayDate private constructor(val value: AnalyticsParam.Long) {
    companion object {
        private val MOSCOW_TIME_ZONE_OFFSET = ZoneOffset.ofHours(3)
        fun create(dateTime: ZonedDateTime): UserWayDate {
            return UserWayDate(
                value = dateTime
                    .withZoneSameLocal(MOSCOW_TIME_ZONE_OFFSET)
                    .toEpochSecond()
                    .getAnalyticsParam()
            )
        }
    }
}
