/*
 * Formats one slider time as a string, optionally followed by a date that is left out when the day
 * is today. An end time at midnight is moved back one minute before both the time and the date are
 * formatted, so the date label moves with it.
 */
package ru.torbetra.feed.filters.transport.common.presentation.model.formatter

import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit
import ru.torbetra.feed.solution.foundation.domain.provider.TodayDateProvider
import ru.torbetra.feed.solution.foundation.presentation.model.formatter.TimeFormatter
import ru.torbetra.feed.solution.foundation.presentation.ui.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class TransportFilterSliderTimeFormatter @Inject constructor(
	private val timeFormatter: TimeFormatter,
	private val todayDateProvider: TodayDateProvider,
	private val threeLetterMonthDateFormatter: ThreeLetterMonthDateFormatter
) {

	fun format(
		zonedDateTime: ZonedDateTime,
		withDate: Boolean,
		isEndDateTime: Boolean
	): String {
		// Truncating to minutes lets a value such as 00:00:30 count as midnight; the truncated
		// value is used only for that check and the shift.
		val now = zonedDateTime.truncatedTo(ChronoUnit.MINUTES)

		// An end at midnight is shown as the last minute of the previous day
		val params =
			if (isEndDateTime && now.hour == 0 && now.minute == 0) {
				now.minusMinutes(1)
			} else {
				zonedDateTime
			}

		val time = timeFormatter.format(params)

		return if (withDate) {
			// listOfNotNull drops the null date for today, leaving just the time; otherwise the
			// time comes first, then a comma and the date.
			listOfNotNull(time, formatDate(params)).joinToString(", ")
		} else {
			time
		}
	}

	private fun formatDate(dateTime: ZonedDateTime): String? {
		val isToday = dateTime.toLocalDate() == todayDateProvider.getLocalDate()
		return if (isToday) {
			null
		} else {
			threeLetterMonthDateFormatter.format(dateTime, false)
		}
	}
}
