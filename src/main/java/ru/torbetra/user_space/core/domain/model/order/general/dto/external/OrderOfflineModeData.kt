/*
 * Offline order data: the age of the last update, an optional time zone, and the locale to format
 * with.
 */
package ru.torbetra.user_space.core.domain.model.order.general.dto.external

import java.util.Locale
import java.util.TimeZone

import org.threeten.bp.Duration

data class OrderOfflineModeData(
    val lastUpdatePeriod: LastUpdatePeriod,
    val timeZone: TimeZone?,
    val locale: Locale,
) {
    sealed interface LastUpdatePeriod {
        /**
         * Only this case carries a Duration offset; the hour and more-than-day cases hold no data.
         */
        @JvmInline value class LessThanDay(val offset: Duration) : LastUpdatePeriod
        data object LessThanHour : LastUpdatePeriod
        data object MoreThanDay : LastUpdatePeriod
    }
}
