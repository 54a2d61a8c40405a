/*
 * Dates and times as feed analytics report them: a date as yyyy-MM-dd, a moment as its local
 * date-time in Moscow or in the device's zone.
 */
package ru.torbetra.feed.solution.foundation.analytics.common.event.params

import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class LocalDateAnalyticEventParam(private val date: LocalDate) : AnalyticEventParam {
    override val paramValue: AnalyticsParam
        get() = date.format(DateTimeFormatter.ISO_LOCAL_DATE).getAnalyticsParam()
}

@JvmInline
value class ZonedDateTimeAnalyticParam(private val value: ZonedDateTime) {
    val valueInMoscowZone: AnalyticsParam
        get() = format(value.withZoneSameInstant(MOSCOW_ZONE))

    val valueInLocalZone: AnalyticsParam
        get() = format(value.withZoneSameInstant(ZoneId.systemDefault()))

    private fun format(dateTime: ZonedDateTime): AnalyticsParam =
        dateTime.toLocalDateTime().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME).getAnalyticsParam()

    private companion object {
        val MOSCOW_ZONE: ZoneId = ZoneId.of("Europe/Moscow")
    }
}
