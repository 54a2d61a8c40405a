/*
 * Wraps a date-time and renders it as epoch seconds for analytics.
 */
package ru.torbetra.checkout.analytics.base.appmetrica.models

import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

@JvmInline
value class AppMetricaDate(
    val value: ZonedDateTime
) {
    val paramValue: String
        get() {
            // Keeps the wall-clock time but relabels it UTC+3, so 10:00 at UTC+5 becomes
            // 10:00+03:00, which is 07:00 UTC.
            return value
                .withZoneSameLocal(MOSCOW_TIME_ZONE_OFFSET)
                .toEpochSecond()
                .toString()
        }

    private companion object {
        private val MOSCOW_TIME_ZONE_OFFSET = ZoneOffset.ofHours(3)
    }
}
