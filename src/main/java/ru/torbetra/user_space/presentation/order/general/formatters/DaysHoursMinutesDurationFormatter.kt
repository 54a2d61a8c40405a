/*
 * Formats a Duration as days, hours and minutes, either in short form through DurationFormatter or
 * in full words through DurationTimeFullNamesFormatter. The caller chooses the form with
 * TimeUnitsLengthFormat. For long durations the minutes are formatted separately and joined after
 * the rest with a whitespace separator.
 */
package ru.torbetra.user_space.presentation.order.general.formatters

import javax.inject.Inject

import org.threeten.bp.Duration

import ru.torbetra.foundation.formatters.route_duration.DurationFormatter
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.presentation.base.ui.defaults.UserSpaceDefaultTextModels

@ScreenScope
class DaysHoursMinutesDurationFormatter @Inject constructor(
    private val durationFormatter: DurationFormatter,
    private val durationTimeFullNamesFormatter: DurationTimeFullNamesFormatter
) {

    /**
     * Short sends formatting to DurationFormatter. Full sends it to DurationTimeFullNamesFormatter
     * with the given grammatical case.
     */
    sealed interface TimeUnitsLengthFormat {
        data object Short : TimeUnitsLengthFormat

        @JvmInline
        value class Full(val case: CaseOfTimeUnits) : TimeUnitsLengthFormat
    }

    /**
     * Возвращает текст, отображающий продолжительность [duration], в сутках, часах и минутах
     */
    fun format(
        duration: Duration,
        timeUnitsLengthFormat: TimeUnitsLengthFormat = TimeUnitsLengthFormat.Short
    ): TextUiModel {
        // Both values are truncated totals, so hours also counts the hours inside whole days;
        // 26h30m gives days 1 and hours 26.
        val days = duration.toDays()
        val hours = duration.toHours()

        return when {
            days > 0 && hours > 0 -> {
                // Takes the remainder below one hour; 26h30m minus 26 hours leaves 30 minutes.
                val minutesDuration = duration.minusHours(hours)
                val minutes = minutesDuration.toMinutes()

                // The minutes get their own part because the full-name formatter drops minutes
                // once a day is present. 1d2h30m becomes "1 day 2 hours" followed by "30 minutes".
                if (minutes > 0) {
                    CompositeText(
                        texts = *arrayOf(
                            formatWithLength(duration, timeUnitsLengthFormat),
                            formatWithLength(minutesDuration, timeUnitsLengthFormat),
                        ),
                        separator = UserSpaceDefaultTextModels.whitespaceSeparator
                    )
                } else {
                    // With no leftover minutes, one formatting of the whole duration covers days
                    // and hours.
                    formatWithLength(duration, timeUnitsLengthFormat)
                }
            }

            days > 0 -> {
                formatWithLength(duration.minus(duration.minusDays(days)), timeUnitsLengthFormat)
            }

            else -> formatWithLength(duration, timeUnitsLengthFormat)
        }
    }

    private fun formatWithLength(
        duration: Duration,
        timeUnitsLengthFormat: TimeUnitsLengthFormat
    ): TextUiModel {
        return when (timeUnitsLengthFormat) {
            TimeUnitsLengthFormat.Short -> durationFormatter.format(duration)
            is TimeUnitsLengthFormat.Full -> durationTimeFullNamesFormatter.format(
                duration,
                timeUnitsLengthFormat.case
            )
        }
    }

}
