/*
 * Words a Duration with plural resources for at most two adjacent units: days and hours, hours and
 * minutes, or minutes alone. The wording comes from the given CaseOfTimeUnits. The parts are
 * joined with a whitespace separator into one composite text.
 */
package ru.torbetra.user_space.presentation.order.general.formatters

import javax.inject.Inject

import androidx.annotation.PluralsRes

import org.threeten.bp.Duration

import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.presentation.base.ui.defaults.UserSpaceDefaultTextModels

@ScreenScope
class DurationTimeFullNamesFormatter @Inject constructor() {

    fun format(
        duration: Duration,
        caseOfTimeUnits: CaseOfTimeUnits = CaseOfTimeUnits.COMMON
    ): TextUiModel {
        val days = duration.toDays()
        val hours = duration.toHours()
        val parts = mutableListOf<TextUiModel>()
        if (days > 0) {
            // This is the hour remainder after whole days; 1d5h gives 5. Minutes are never shown
            // once days are present.
            val hoursPart = duration.minusDays(days).toHours()
            if (hoursPart > 0) {
                parts.add(formatTimeResource(caseOfTimeUnits.daysFormatRes, days))
                parts.add(formatTimeResource(caseOfTimeUnits.hoursFormatRes, hoursPart))
            } else {
                parts.add(formatTimeResource(caseOfTimeUnits.daysFormatRes, days))
            }
        } else {
            if (hours > 0) {
                // This is the minute remainder after whole hours; 2h15m gives 15.
                val minutesPart = duration.minusHours(hours).toMinutes()
                if (minutesPart > 0) {
                    parts.add(formatTimeResource(caseOfTimeUnits.hoursFormatRes, hours))
                    parts.add(formatTimeResource(caseOfTimeUnits.minutesFormatRes, minutesPart))
                } else {
                    parts.add(formatTimeResource(caseOfTimeUnits.hoursFormatRes, hours))
                }
            } else {
                // A duration under one minute still gives one minutes part, with a count of 0.
                val minutes = duration.toMinutes()
                parts.add(formatTimeResource(caseOfTimeUnits.minutesFormatRes, minutes))
            }
        }
        return CompositeText(
            texts = parts.toTypedArray(),
            separator = UserSpaceDefaultTextModels.whitespaceSeparator
        )
    }

    /**
     * The count is narrowed to Int and passed as both of PluralTextResource's count arguments.
     */
    private fun formatTimeResource(
        @PluralsRes
        timeResId: Int,
        timeCount: Long
    ): TextUiModel = PluralTextResource(timeResId, timeCount.toInt(), timeCount.toInt())

}
