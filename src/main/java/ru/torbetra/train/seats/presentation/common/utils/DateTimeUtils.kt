/*
 * Turns a ZonedDateTime into UI text: the date part goes through a three-letter-month formatter,
 * optionally with the day of week, and the time becomes a 24-hour hours:minutes string, each
 * wrapped in PlainText.
 */
package ru.torbetra.train.seats.presentation.common.utils

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel

private const val TIME_FORMAT_PATTERN = "HH:mm"

/**
 * Built once on first use and shared by every formatTime call.
 */
private val dateTimeFormatter: DateTimeFormatter by lazy {
    DateTimeFormatter.ofPattern(TIME_FORMAT_PATTERN)
}

internal fun ThreeLetterMonthDateFormatter.formatDate(
    zonedDateTime: ZonedDateTime,
    withDayOfWeek: Boolean = true
): TextUiModel {
    return zonedDateTime.toLocalDate()
        .let { format(it, withDayOfWeek) }
        .let { PlainText(it) }
}

internal fun ZonedDateTime.formatTime(): TextUiModel {
    return dateTimeFormatter.format(this)
        .let { PlainText(it) }
}
