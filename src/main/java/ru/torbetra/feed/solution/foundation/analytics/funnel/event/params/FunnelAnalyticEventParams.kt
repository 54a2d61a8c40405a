/*
 * Funnel parameters are plain strings: one value, a map of them, or a date as yyyy-MM-dd.
 */
package ru.torbetra.feed.solution.foundation.analytics.funnel.event.params

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

interface FunnelAnalyticEventParam {
    val paramValue: String
}

interface FunnelAnalyticEventParamsMap {
    fun getParamsMap(): Map<String, String>
}

@JvmInline
value class LocalDateFunnelAnalyticEventParam(private val date: LocalDate) : FunnelAnalyticEventParam {
    override val paramValue: String
        get() = date.format(DateTimeFormatter.ISO_LOCAL_DATE)
}
