/*
 * Expands a CalendarViewState into the flat list of rows the calendar grid shows. Each month
 * becomes one Month header followed by Day cells. The Day cells start with padding days from the
 * previous month back to the nearest Monday, then every day of the month with its price, today and
 * past flags, and highlight-range flag. getCalendarData walks forward month by month from the
 * current month. Prices are looked up in the state's pricesCalendar by LocalDate and turned into
 * text by the PriceFormatter.
 */
package ru.torbetra.calendar.presentation

import androidx.annotation.VisibleForTesting
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import org.threeten.bp.LocalDate
import ru.torbetra.calendar.presentation.model.CalendarItem
import ru.torbetra.calendar.presentation.model.CalendarViewState
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendar
import ru.torbetra.foundation.solution.formatter.PriceFormatter

internal class CalendarDataProvider(
	locale: Locale,
	private val initData: CalendarViewState,
	private val priceFormatter: PriceFormatter
) {

	companion object {
		/**
		 * Returns the index of the Month header whose year and zero-based Calendar month match, or
		 * -1 when there is no such header. Day items never match.
		 */
		@JvmStatic
		fun getPositionOf(year: Int, month: Int, inside: List<CalendarItem>): Int =
			inside.indexOfFirst {
				it is CalendarItem.Month && it.year == year && it.number == month
			}
	}

	private val monthNameFormatter = SimpleDateFormat("LLLL", locale)

	/**
	 * Builds calendarSize month sections in a row, and only the first is flagged as the current
	 * month. With calendarSize 1 the loop body never runs.
	 */
	fun getCalendarData(): List<CalendarItem> {
		return mutableListOf<CalendarItem>().apply {
			var currentMonth: Calendar = GregorianCalendar.getInstance().apply {
				clear(Calendar.MINUTE)
				clear(Calendar.SECOND)
				clear(Calendar.MILLISECOND)
			}

			addAll(generateMonthSection(currentMonth, true))
			// Only month and year are read for each section, so day clamping by add does not
			// matter. For example, 31 January plus one month gives a date in February, which still
			// yields the February section.
			currentMonth = currentMonth.clone() as GregorianCalendar
			for (i in 1 until initData.calendarSize) {
				currentMonth.add(Calendar.MONTH, 1)
				addAll(generateMonthSection(currentMonth))
			}
		}
	}

	/**
	 * Calendar months are zero-based and LocalDate months are one-based, so Calendar.MONTH 0
	 * becomes month 1.
	 */
	private fun createTimeKey(
		date: Calendar
	): LocalDate = LocalDate.of(
		date.get(Calendar.YEAR),
		date.get(Calendar.MONTH) + 1,
		date.get(Calendar.DAY_OF_MONTH)
	)

	private fun formatPrice(price: PricesCalendar.Price): String = priceFormatter.format(price.amount)

	private fun findMinPriceForCalendarDay(
		date: Calendar
	): PricesCalendar.Price? = initData.pricesCalendar[createTimeKey(date)]

	/**
	 * Compares inclusively on epoch millis, so the time of day of all three calendars counts.
	 * require throws IllegalArgumentException when max is before min.
	 */
	fun isCalendarDateBetweenInitialRange(
		date: Calendar,
		minRangeDate: Calendar,
		maxRangeDate: Calendar
	): Boolean {
		val minRange = minRangeDate.timeInMillis
		val maxRange = maxRangeDate.timeInMillis
		require(maxRange >= minRange) { "Max range date must be more or equal to Min range date" }
		val dateMills = date.timeInMillis
		return minRange <= dateMills && dateMills <= maxRange
	}

	private fun generateMonthSection(
		calendarDate: Calendar,
		isCurrentMonth: Boolean = false
	): List<CalendarItem> {
		val data = mutableListOf<CalendarItem>()

		val month = calendarDate.get(Calendar.MONTH)
		val year = calendarDate.get(Calendar.YEAR)
		val name = monthNameFormatter.format(calendarDate.time).capitalize(Locale.ROOT)
		val monthItem = CalendarItem.Month(month, year, name, isCurrentMonth)

		val daysData = generateMonthSectionDays(
			month = calendarDate.get(Calendar.MONTH),
			year = calendarDate.get(Calendar.YEAR)
		)

		data.add(monthItem)
		data.addAll(daysData)

		return data
	}

	private fun generateMonthSectionDays(month: Int, year: Int): List<CalendarItem> {
		val data = mutableListOf<CalendarItem>()
		// Moves the current time to the first of the requested month. The hour is kept; only
		// minutes, seconds and milliseconds are cleared.
		val date = GregorianCalendar.getInstance().apply {
			set(Calendar.YEAR, year)
			set(Calendar.MONTH, month)
			set(Calendar.DAY_OF_MONTH, 1)
			clear(Calendar.MINUTE)
			clear(Calendar.SECOND)
			clear(Calendar.MILLISECOND)
		}
		// lastWeekDaysOfPreviousMonthFrom moves its argument backwards, so it gets a copy and date
		// stays on the first for daysOfMonth.
		val previousMonth = date.clone() as GregorianCalendar
		data.addAll(lastWeekDaysOfPreviousMonthFrom(previousMonth))
		data.addAll(daysOfMonth(date))

		return data
	}

	/**
	 * Emits one Day per day of the month and moves currentMonth forward one day on each pass, so
	 * the caller's calendar ends on the first of the next month.
	 */
	@VisibleForTesting
	fun daysOfMonth(currentMonth: Calendar): List<CalendarItem.Day> {
		val data = mutableListOf<CalendarItem.Day>()
		val currentCalendar = GregorianCalendar.getInstance().apply {
			clear(Calendar.MINUTE)
			clear(Calendar.SECOND)
			clear(Calendar.MILLISECOND)
		}
		val numbersOfDaysInMonth = currentMonth.getActualMaximum(Calendar.DAY_OF_MONTH)
		for (i in 1..numbersOfDaysInMonth) {
			val price = findMinPriceForCalendarDay(currentMonth)
			val priceText = price?.let { formatPrice(price = it) }
			val month = currentMonth.get(Calendar.MONTH)
			// isToday uses Calendar equality with a now-based calendar cleared the same way.
			// isBeforeToday is a strict before on that instant.
			data.add(
				CalendarItem.Day(
					number = currentMonth.get(Calendar.DAY_OF_MONTH),
					month = month,
					year = currentMonth.get(Calendar.YEAR),
					isToday = currentMonth == currentCalendar,
					isBeforeToday = currentMonth.before(currentCalendar),
					isOutsideOfMonth = false,
					isBetweenInitialRange = isCalendarDateBetweenInitialRange(
						date = currentMonth,
						minRangeDate = initData.minHighlightDate,
						maxRangeDate = initData.maxHighlightDate
					),
					priceText = priceText,
					price = price
				)
			)
			currentMonth.add(Calendar.DAY_OF_MONTH, 1)
		}

		return data
	}

	/**
	 * Builds padding cells before the first of the month, always marked past, outside the month
	 * and without price. If the 1st is a Wednesday, the loop steps back to Tuesday, then Monday,
	 * and the reversed result is Monday, Tuesday. A month starting on a Monday gets no padding.
	 */
	@VisibleForTesting
	fun lastWeekDaysOfPreviousMonthFrom(month: Calendar): List<CalendarItem.Day> {
		val data = mutableListOf<CalendarItem.Day>()

		while (month[Calendar.DAY_OF_WEEK] != Calendar.MONDAY) {
			month.add(Calendar.DAY_OF_MONTH, -1)
			data.add(
				CalendarItem.Day(
					number = month.get(Calendar.DAY_OF_MONTH),
					month = month.get(Calendar.MONTH),
					year = month.get(Calendar.YEAR),
					isToday = false,
					isBeforeToday = true,
					isOutsideOfMonth = true,
					isBetweenInitialRange = isCalendarDateBetweenInitialRange(
						date = month,
						minRangeDate = initData.minHighlightDate,
						maxRangeDate = initData.maxHighlightDate
					),
					priceText = null,
					price = null
				)
			)
		}

		return data.reversed()
	}
}
