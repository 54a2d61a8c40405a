/*
 * Turns a trip duration into a text model: the duration first goes through RouteDurationAdjuster,
 * and the result is shown in at most its two largest units. The cases are tried in order: days
 * with leftover hours, whole days, hours with leftover minutes, whole hours in plural form, then
 * minutes only. Any smaller units are dropped.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.formatter

import javax.inject.Inject
import org.threeten.bp.Duration
import ru.torbetra.feed.feed_mtp_details.R
import ru.torbetra.foundation.formatters.route_duration.RouteDurationAdjuster
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class MtpDetailsDurationFormatter @Inject constructor(
    private val durationAdjuster: RouteDurationAdjuster
) {

    fun format(duration: Duration): TextUiModel = formatInner(durationAdjuster.adjust(duration))

    private fun formatInner(duration: Duration): TextUiModel {
        val days = duration.toDays()
        // This is the total number of hours. It is read only when days is 0, so it is then below
        // 24.
        val hours = duration.toHours()

        return when {
            days > 0 -> {
                // For 1 day 5 h 40 min, days is 1 and hoursLeft is 5, and the 40 minutes are
                // dropped.
                val hoursLeft = duration.minusDays(days).toHours()
                if (hoursLeft > 0) {
                    TextResource(R.string.fdmd_duration_day_hour, days, hoursLeft)
                } else {
                    TextResource(R.string.fdmd_duration_day, days)
                }
            }

            // For 2 h 30 min the text uses 2 and 30. For exactly 2 h it uses the plural form with
            // a count of 2. Anything under one minute reaches the minute branch as 0.
            hours > 0 -> {
                val minutesLeft = duration.minusHours(hours).toMinutes()
                if (minutesLeft > 0) {
                    TextResource(R.string.fdmd_duration_hour_minute, hours, minutesLeft)
                } else {
                    PluralTextResource(R.plurals.fdmd_hours, hours.toInt(), hours)
                }
            }

            else -> TextResource(R.string.fdmd_duration_minute, duration.toMinutes())
        }
    }
}
