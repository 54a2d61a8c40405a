/*
 * Turns an optional check-in time into display text, formatted relative to a default time.
 */
package ru.torbetra.checkout.ui.voyagers.formatter

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime

import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.base.formatters.datetime.TimeWithSameDayFormatter
import ru.torbetra.checkout.utils.toText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class CheckInSelectedTimeFormatter @Inject constructor(
    private val timeWithSameDayFormatter: TimeWithSameDayFormatter
) {

    fun format(
        selectedTime: ZonedDateTime?,
        defaultTime: ZonedDateTime
    ): TextUiModel {
        // A missing selected time and a null result from timeWithSameDayFormatter both fall
        // through to the "time unknown" string resource, so format never returns null.
        return if (selectedTime != null) {
            timeWithSameDayFormatter.format(selectedTime, defaultTime)?.toText()
        } else {
            null
        } ?: TextResource(R.string.cosn_voyagers_screen_checkin_data_item_time_unknown)
    }
}
