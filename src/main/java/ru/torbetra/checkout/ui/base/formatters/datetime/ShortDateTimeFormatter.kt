package ru.torbetra.checkout.ui.base.formatters.datetime

import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter

/** Formats a date and time shortly: the three-letter-month date without the year, then the time. */
class ShortDateTimeFormatter @Inject constructor(
    private val threeLetterMonthDateFormatter: ThreeLetterMonthDateFormatter,
    private val timeFormatter: TimeFormatter,
) {

    fun format(zonedDateTime: ZonedDateTime): String {
        val date = threeLetterMonthDateFormatter.format(zonedDateTime, needAddYear = false)
        return "$date ${timeFormatter.format(zonedDateTime)}"
    }
}
