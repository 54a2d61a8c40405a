/*
 * Turns a LocalDate into a text model that holds a string resource id for its month. The resource
 * is resolved later by whatever consumes the TextUiModel.
 */
package ru.torbetra.core.formatter

import javax.inject.Inject

import org.threeten.bp.LocalDate
import org.threeten.bp.Month

import ru.torbetra.core.R
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel

class MonthFormatter @Inject constructor() {

    fun format(date: LocalDate): TextUiModel {
        // The when covers all twelve Month constants, so it compiles without an else branch. The
        // day and year are ignored: any date in March yields month_formatted_mar.
        val id = when (date.month) {
            Month.JANUARY -> R.string.month_formatted_jan
            Month.FEBRUARY -> R.string.month_formatted_feb
            Month.MARCH -> R.string.month_formatted_mar
            Month.APRIL -> R.string.month_formatted_apr
            Month.MAY -> R.string.month_formatted_may
            Month.JUNE -> R.string.month_formatted_june
            Month.JULY -> R.string.month_formatted_july
            Month.AUGUST -> R.string.month_formatted_aug
            Month.SEPTEMBER -> R.string.month_formatted_sept
            Month.OCTOBER -> R.string.month_formatted_oct
            Month.NOVEMBER -> R.string.month_formatted_nov
            Month.DECEMBER -> R.string.month_formatted_dec
        }
        return TextResource(id)
    }

}
