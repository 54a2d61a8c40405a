/*
 * Turns a calendar date into a Long analytics parameter. The value is a Unix timestamp for that
 * day, so events can carry a date.
 */
package ru.torbetra.newcalendar.analytics.userway.events.params

import kotlin.jvm.JvmInline

import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

import ru.torbetra.foundation.solution.analytics.AnalyticEventParam
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class DateTimeUserWayParam(
    private val localDate: LocalDate,
) : AnalyticEventParam {
    // Start of the day in Moscow time, as epoch seconds
    override val paramValue: AnalyticsParam
        get() = getParamValue()

    fun getParamValue(): AnalyticsParam.Long {
        // GMT+3 is a fixed offset with no daylight-saving rules. Midnight of a date therefore
        // always maps to 21:00 UTC on the day before.
        return getAnalyticsParam(localDate.atStartOfDay(ZoneId.of("GMT+3")).toEpochSecond())
    }
}
