/*
 * A date as analytics sends it, yyyy-MM-dd.
 */
package ru.torbetra.hotels_history.presentation.analytics.common.event.params

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

@JvmInline
value class LocalDateAnalyticEventParam(private val date: LocalDate) {
    val paramValue: String
        get() = date.format(DateTimeFormatter.ISO_LOCAL_DATE)
}
