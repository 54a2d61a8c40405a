/*
 * Turns optional trip dates into display text for the search form dates field. format picks a
 * layout by which dates are set: one date gives its day number followed by month and weekday, two
 * dates give a range, and no date gives empty text. formatAsShortDate renders a single date
 * through the shared three-letter-month formatter, and gives empty text for null.
 */
package ru.torbetra.new_search.presentation.ui.model.formatter

import javax.inject.Inject
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.LocaleProvider

@ScreenScope
class SearchFormDatesFormatter @Inject constructor(
    localeProvider: LocaleProvider,
    private val dateFormatter: ThreeLetterMonthDateFormatter
) {

    /**
     * The pattern gives the full month name, a comma and the short weekday in the provided locale,
     * and it is built once per instance.
     */
    private val monthDayOfWeekFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern("MMMM, EE", localeProvider.locale)

    private val datesSeparateSymbol = PlainText("–")
    private val spaceSymbol = PlainText(" ")

    fun formatAsShortDate(date: LocalDate?): TextUiModel =
        if (date == null) {
            PlainText("")
        } else {
            val dateText = dateFormatter.format(date)
            PlainText(dateText)
        }

    fun format(forwardDate: LocalDate?, backwardDate: LocalDate?): TextUiModel {
        return when {
            forwardDate != null && backwardDate == null -> formatForwardDate(forwardDate)

            // A return date with no outbound date is shown the same way as a one-way date.
            backwardDate != null && forwardDate == null -> formatForwardDate(backwardDate)

            backwardDate != null && forwardDate != null -> formatRoundTripDates(
                forwardDate,
                backwardDate
            )

            else -> PlainText("")
        }
    }

    private fun formatForwardDate(date: LocalDate): TextUiModel {
        val dayOfWeek = monthDayOfWeekFormatter.format(date)
        return CompositeText(
            PlainText(date.dayOfMonth.toString()),
            PlainText(dayOfWeek),
            separator = spaceSymbol
        )
    }

    private fun formatRoundTripDates(
        forwardDate: LocalDate,
        backwardDate: LocalDate
    ): TextUiModel =
        if (forwardDate.year == backwardDate.year && forwardDate.month == backwardDate.month) {
            val dayOfWeek = monthDayOfWeekFormatter.format(backwardDate)
            CompositeText(
                PlainText(forwardDate.dayOfMonth.toString()),
                datesSeparateSymbol,
                PlainText(backwardDate.dayOfMonth.toString()),
                PlainText(dayOfWeek),
                separator = spaceSymbol
            )
        } else {
            // Dates in different months each go through the three-letter-month formatter, with no weekday,
            // and the dash joins them.
            CompositeText(
                PlainText(dateFormatter.format(forwardDate)),
                datesSeparateSymbol,
                PlainText(dateFormatter.format(backwardDate)),
                separator = spaceSymbol
            )
        }
}
