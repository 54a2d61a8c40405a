package ru.torbetra.checkout.ui.base.formatters.datetime

import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter

/**
 * Writes a time alone when it falls on the same day as the reference time, and the time with its
 * date ("14:00, 13 янв") when it falls on another day.
 */
class TimeWithSameDayFormatter @Inject constructor(
    private val timeFormatter: TimeFormatter,
    private val threeLetterMonthDateFormatter: ThreeLetterMonthDateFormatter,
) {

    fun format(time: ZonedDateTime, referenceTime: ZonedDateTime): String? {
        val formattedTime = timeFormatter.format(time)
        return if (time.toLocalDate() == referenceTime.toLocalDate()) {
            formattedTime
        } else {
            "$formattedTime, ${threeLetterMonthDateFormatter.format(time, needAddYear = false)}"
        }
    }
}
