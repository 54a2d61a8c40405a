/*
 * Turns a review's ZonedDateTime into a "day month year" string, choosing the method by the
 * provider's current locale. For Russian, it builds the string by hand from a fixed table of month
 * words. For any other language, it builds a threetenbp formatter for that locale and lowercases
 * the result. The locale is read on every call, so a change in LocaleProvider takes effect on the
 * next format without rebuilding this screen-scoped object.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.formatters

import javax.inject.Inject

import org.threeten.bp.Month
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.format.TextStyle
import org.threeten.bp.temporal.ChronoField

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.LocaleProvider

@ScreenScope
class HotelBookingReviewDateFormatter @Inject constructor(
    private val localeProvider: LocaleProvider
) {

    fun format(reviewDate: ZonedDateTime): String {
        // Only the language part is compared, so any "ru" locale takes this branch regardless of
        // country or variant. For 5 March 2024 it gives "5 марта 2024".
        return if (localeProvider.locale.language == LOCALE_LANGUAGE_RU) {
            val dayOfMonth = reviewDate.dayOfMonth
            val month = reviewDate.month
            val year = reviewDate.year
            "${dayOfMonth} ${month.russianNominative()} $year"
        } else {
            // The month comes from the locale's standalone full text, which lowercase() then
            // brings to lower case. The day and year stay numeric, giving for example "5 march
            // 2024" in English.
            reviewDate.format(getDateTimeFormatter()).lowercase()
        }
    }

    /**
     * A new formatter is built on each call, so the current locale is always the one used.
     */
    private fun getDateTimeFormatter(): DateTimeFormatter {
        return DateTimeFormatterBuilder()
            .appendText(ChronoField.DAY_OF_MONTH, TextStyle.FULL_STANDALONE)
            .appendLiteral(SPACE_LITERAL)
            .appendText(ChronoField.MONTH_OF_YEAR, TextStyle.FULL_STANDALONE)
            .appendLiteral(SPACE_LITERAL)
            .appendValue(ChronoField.YEAR)
            .toFormatter(localeProvider.locale)
    }

    private companion object {

        private const val LOCALE_LANGUAGE_RU = "ru"

        /**
         * The when covers every Month constant, so it needs no else branch and always returns a
         * word.
         */
        private fun Month.russianNominative(): String {
            return when (this) {
                Month.JANUARY -> "января"
                Month.FEBRUARY -> "февраля"
                Month.MARCH -> "марта"
                Month.APRIL -> "апреля"
                Month.MAY -> "мая"
                Month.JUNE -> "июня"
                Month.JULY -> "июля"
                Month.AUGUST -> "августа"
                Month.SEPTEMBER -> "сентября"
                Month.OCTOBER -> "октября"
                Month.NOVEMBER -> "ноября"
                Month.DECEMBER -> "декабря"
            }
        }
    }
}

private const val SPACE_LITERAL = ' '
