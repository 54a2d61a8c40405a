/*
 * Builds the check-in to check-out date range text for a hotel order. It picks how much of each
 * date to show by comparing their years and months with each other and with the current year. Both
 * parts go into a CompositeText, separated by the orders_format_dash resource.
 */
package ru.torbetra.orders.presentation.creator

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.orders.R
import ru.torbetra.orders_core.domain.Order

class HotelAccommodationDatesBuilder @Inject constructor(
    private val localeProvider: LocaleProvider
) {
    fun build(hotelOrder: Order.Hotel): TextUiModel {
        // The current year comes from the system clock in the default zone, so the chosen format
        // can change at a year boundary.
        val currentYear = ZonedDateTime.now().year
        val checkInYear = hotelOrder.checkInDateTime.year
        val checkOutYear = hotelOrder.checkOutDateTime.year
        // True only when both dates fall in the same year and that year is not the current one; in
        // that case the range always ends with the year shown.
        val isCheckInSameAsCheckout = checkInYear == checkOutYear && hotelOrder.checkInDateTime.year != currentYear
        // Compares only the month of the year, so the same month in different years counts as
        // equal.
        val isCheckInMonthSameAsCheckout = hotelOrder.checkInDateTime.month == hotelOrder.checkOutDateTime.month
        val isCheckoutDateFromOtherYear = (checkOutYear != currentYear)
        // The check-out date with its year, used whenever the range needs to show a year.
        val checkInCheckOutYearDate = hotelOrder.checkOutDateTime.format(DateTimeFormatter.ofPattern(DAY_MONTH_YEAR_FORMAT, localeProvider.locale))
        val dayMonthDateFormatter = DateTimeFormatter.ofPattern(DAY_MONTH_FORMAT, localeProvider.locale)
        val checkInDayMonth = hotelOrder.checkInDateTime.format(dayMonthDateFormatter)
        val checkOutDayMonth = hotelOrder.checkOutDateTime.format(dayMonthDateFormatter)
        return when {
            // For example, the 3rd to the 7th of one month in a non-current year gives "3" and "7
            // <short month> <year>".
            isCheckInSameAsCheckout && isCheckInMonthSameAsCheckout -> getTextDates(
                checkInDate = hotelOrder.checkInDateTime.dayOfMonth.toString(),
                checkOutDate = checkInCheckOutYearDate
            )

            // Reads as (same non-current year and different months) or (check-out outside the
            // current year); check-in shows day and full month, and check-out adds the year.
            isCheckInSameAsCheckout && !isCheckInMonthSameAsCheckout || isCheckoutDateFromOtherYear -> getTextDates(
                checkInDate = checkInDayMonth,
                checkOutDate = checkInCheckOutYearDate
            )

            // Reached only when check-out is in the current year, so no year is shown; the months
            // differ, so both sides get a full month name.
            isCheckInMonthSameAsCheckout.not() -> getTextDates(
                checkInDate = checkInDayMonth,
                checkOutDate = checkOutDayMonth
            )

            else -> getTextDates(
                checkInDate = hotelOrder.checkInDateTime.dayOfMonth.toString(),
                checkOutDate = checkOutDayMonth
            )
        }
    }

    private fun getTextDates(checkInDate: String, checkOutDate: String): TextUiModel {
        return CompositeText(
            *arrayOf(
                PlainText(checkInDate),
                PlainText(checkOutDate)
            ),
            separator = TextResource(R.string.orders_format_dash)
        )
    }

    companion object {
        private const val DAY_MONTH_YEAR_FORMAT = "d MMM yyy"
        private const val DAY_MONTH_FORMAT = "d MMMM"
    }
}
