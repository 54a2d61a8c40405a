/*
 * Formats a date range shortly: both dates with a three-letter month and no year, joined by a dash.
 */
package ru.torbetra.checkout.ui.base.formatters.datetime

import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class ShortDateRangeFormatter @Inject constructor(
    private val threeLetterMonthDateFormatter: ThreeLetterMonthDateFormatter
) {

    fun format(start: ZonedDateTime, end: ZonedDateTime): TextUiModel = PlainText(
        "${threeLetterMonthDateFormatter.format(start, false)} – ${threeLetterMonthDateFormatter.format(end, false)}"
    )
}
