/*
 * Builds the toolbar date label for a feed: one formatted departure date, or a departure and an
 * arrival date joined by a dash separator resource. Both dates go through the same private
 * LocalDate extension, which delegates to the three-letter-month formatter, so either branch
 * renders dates in the same style.
 */
package ru.torbetra.feed.solution.presentation.feed.model.formatter

import javax.inject.Inject

import org.threeten.bp.LocalDate

import ru.torbetra.feed.solution.foundation.R
import ru.torbetra.feed.solution.foundation.presentation.ui.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class FeedToolbarDatesFormatter @Inject constructor(
    private val threeLetterMonthDateFormatter: ThreeLetterMonthDateFormatter,
) {

    fun format(departureDate: LocalDate, arrivalDate: LocalDate?): TextUiModel {
        // A null arrival or an arrival on the same day as departure falls to the single-date
        // branch, so a same-day trip never shows one date twice around the dash.
        return if (arrivalDate != null && arrivalDate != departureDate) {
            CompositeText(
                PlainText(departureDate.format()),
                PlainText(arrivalDate.format()),
                separator = TextResource(R.string.fdfn_dash_separator),
            )
        } else {
            PlainText(departureDate.format())
        }
    }

    private fun LocalDate.format(): String {
        // Every date is formatted with the same second argument, so departure and arrival strings
        // always match in format.
        return threeLetterMonthDateFormatter.format(this, true)
    }
}
