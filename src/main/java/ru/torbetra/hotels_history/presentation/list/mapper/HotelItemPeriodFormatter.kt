/*
 * Formats a stay as a start–end text, leaving out the start month when both dates share a month
 * and year.
 */
package ru.torbetra.hotels_history.presentation.list.mapper

import javax.inject.Inject
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.LocaleProvider

@ScreenScope
internal class HotelItemPeriodFormatter @Inject constructor(
    private val localeProvider: LocaleProvider
) {

    fun format(startPeriod: LocalDate, endPeriod: LocalDate): TextUiModel {
        // Year and month are both checked, so the same month in different years still prints the
        // month on both sides. Days 5 and 9 of one month give "5 – 9 <mon>".
        val startDateFormat = if (endPeriod.year == startPeriod.year && endPeriod.month == startPeriod.month) {
            DATE_FORMAT_ONLY_DAY.withLocale(localeProvider.locale)
        } else {
            DATE_FORMAT_DAY_AND_MONTH.withLocale(localeProvider.locale)
        }

        // Dots are removed because short month names can end with an abbreviation dot in some
        // locales. The end date always shows day and month.
        return PlainText(
            startPeriod.format(startDateFormat).replace(".", "") + " – " +
                    endPeriod.format(DATE_FORMAT_DAY_AND_MONTH.withLocale(localeProvider.locale)).replace(".", "")
        )
    }

    companion object {
        /**
         * withLocale returns a new formatter, so these shared constants stay unchanged.
         */
        private val DATE_FORMAT_ONLY_DAY = DateTimeFormatter.ofPattern("d")
        private val DATE_FORMAT_DAY_AND_MONTH = DateTimeFormatter.ofPattern("d MMM")
    }
}
