/*
 * Derives offline-mode info for a cached order. It reports how long ago the order was last
 * refreshed, the cached time zone when it differs from the device's, and the cached locale. The
 * stored epoch-second timestamp is compared with the provider's current time, and the gap is
 * sorted into under an hour, under a day, or more.
 */
package ru.torbetra.user_space.core.data.mappers.order.general

import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject
import javax.inject.Singleton

import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

import ru.torbetra.user_space.core.data.cache.general.OrderCacheModel
import ru.torbetra.user_space.core.data.source.TimeZoneProvider
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.OrderOfflineModeData
import ru.torbetra.user_space.core.domain.provider.CurrentDateTimeProvider

@Singleton
class OrderOfflineModeDataMapper @Inject constructor(
    private val currentDateTimeProvider: CurrentDateTimeProvider,
    private val timeZoneProvider: TimeZoneProvider
) {

    fun <T> map(orderCacheModel: OrderCacheModel<T>): OrderOfflineModeData {
        // TimeZone.getTimeZone falls back to GMT for an unrecognized id, while ZoneId.of below
        // throws for the same id.
        val currentTimeZone = TimeZone.getTimeZone(orderCacheModel.timeZone.value)
        val defaultTimeZone = timeZoneProvider.provide()

        val lastUpdateTimeMoscow = ZonedDateTime.ofInstant(
            Instant.ofEpochSecond(orderCacheModel.lastUpdateTimestamp),
            ZoneId.of(orderCacheModel.timeZone.value)
        )
        // A stored stamp later than now gives a negative gap, which is clamped to zero and so
        // reported as LessThanHour.
        val lastUpdateDuration = Duration
            .between(lastUpdateTimeMoscow, currentDateTimeProvider.nowZonedDateTime)
            .takeIf { it.isNegative.not() }
            ?: Duration.ZERO

        // The boundaries are exclusive. A gap of exactly 60 minutes falls into LessThanDay, and
        // exactly 24 hours falls into MoreThanDay.
        val period = if (lastUpdateDuration < Duration.ofHours(1)) {
            OrderOfflineModeData.LastUpdatePeriod.LessThanHour
        } else if (lastUpdateDuration < Duration.ofDays(1)) {
            OrderOfflineModeData.LastUpdatePeriod.LessThanDay(lastUpdateDuration)
        } else {
            OrderOfflineModeData.LastUpdatePeriod.MoreThanDay
        }

        return OrderOfflineModeData(
            lastUpdatePeriod = period,
            timeZone = if (defaultTimeZone.rawOffset == currentTimeZone.rawOffset) {
                null
            } else {
                currentTimeZone
            },
            locale = Locale.forLanguageTag(orderCacheModel.localeTag.value)
        )
    }
}
