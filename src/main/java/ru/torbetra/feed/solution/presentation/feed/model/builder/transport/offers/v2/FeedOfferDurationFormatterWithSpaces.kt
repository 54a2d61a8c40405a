/*
 * Formats a Duration as a localized text resource using at most two units. These are days and
 * hours, hours and minutes, or minutes alone. The smaller unit is dropped when it is zero, and
 * anything below it is truncated.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2

import javax.inject.Inject
import org.threeten.bp.Duration
import ru.torbetra.feed.solution.R
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class FeedOfferDurationFormatterWithSpaces @Inject constructor() {

  fun format(duration: Duration): TextUiModel = with(duration) {
    val days = toDays()
    val hours = toHours()

    return when {
      days > 0 -> {
        // Example: 26h30m gives days = 1 and hoursOfDay = 2, so day_hour(1, 2) is used and the 30
        // minutes are lost.
        val hoursOfDay = this.minusDays(days).toHours()
        if (hoursOfDay > 0) {
          TextResource(
            R.string.fdsn_feed_offer_v2_duration_day_hour,
            days,
            hoursOfDay,
          )
        } else {
          TextResource(
            R.string.fdsn_feed_offer_v2_duration_day,
            days,
          )
        }
      }
      hours > 0 -> {
        // Example: 1h45m gives hours = 1 and minutesOfHour = 45, which selects hour_minute. An
        // exact 2h selects hour(2).
        val minutesOfHour = this.minusHours(hours).toMinutes()
        if (minutesOfHour > 0) {
          TextResource(
            R.string.fdsn_feed_offer_v2_duration_hour_minute,
            hours,
            minutesOfHour,
          )
        } else {
          TextResource(
            R.string.fdsn_feed_offer_v2_duration_hour,
            hours,
          )
        }
      }
      else -> {
        // Durations under one hour land here; seconds are truncated, so 59 seconds yields 0.
        TextResource(
          R.string.fdsn_feed_offer_v2_duration_minute,
          toMinutes(),
        )
      }
    }
  }
}
