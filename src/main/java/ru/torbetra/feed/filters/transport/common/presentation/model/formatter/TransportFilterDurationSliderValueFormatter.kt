/*
 * Builds display text for duration slider values. A single duration becomes a days, hours or
 * minutes resource, and a range joins two such texts with a dash resource. The range overload
 * calls the single-duration overload for each end, so both ends follow the same unit rules.
 */
package ru.torbetra.feed.filters.transport.common.presentation.model.formatter

import javax.inject.Inject
import kotlin.ranges.ClosedRange
import org.threeten.bp.Duration
import ru.torbetra.feed.solution.foundation.R
import ru.torbetra.feed.solution.R as FeedR
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class TransportFilterDurationSliderValueFormatter @Inject constructor() {

	fun format(
		alignedRange: ClosedRange<Duration>,
		originalRange: ClosedRange<Duration>
	): TextUiModel {
		// A zero aligned start falls back to the original start; the end always comes from the aligned range
		return CompositeText(
			format(
				alignedRange.start
					.takeUnless { it == Duration.ZERO }
					?: originalRange.start
			),
			TextResource(R.string.fdfn_dash_separator),
			format(alignedRange.endInclusive)
		)
	}

	/**
	 * Shows at most the two largest units and drops anything smaller. For example, 26 hours gives
	 * 1 day and 2 remaining hours, while 48 hours gives just 2 days, and minutes are never shown
	 * once days are.
	 */
	fun format(duration: Duration): TextUiModel {
		val days = duration.toDays()
		val hours = duration.toHours()

		return when {
			days > 0 -> {
				hours
					.minus(days * 24)
					.takeIf { it > 0 }
					?.let { remainingHours ->
						TextResource(
							FeedR.string.fdsn_feed_offer_v2_duration_day_hour,
							days,
							remainingHours
						)
					}
					?: TextResource(
						FeedR.string.fdsn_feed_offer_v2_duration_day,
						days
					)
			}

			hours > 0 -> {
				// For 90 minutes, hours is 1 and 90 minus 60 leaves 30 minutes, so the
				// hours-and-minutes resource is used; exactly 2 hours leaves 0 and shows hours
				// only.
				duration
					.minusHours(hours)
					.toMinutes()
					.takeIf { it > 0 }
					?.let { remainingMinutes ->
						TextResource(
							FeedR.string.fdsn_feed_offer_v2_duration_hour_minute,
							hours,
							remainingMinutes
						)
					}
					?: TextResource(
						FeedR.string.fdsn_feed_offer_v2_duration_hour,
						hours
					)
			}

			else -> {
				TextResource(
					FeedR.string.fdsn_feed_offer_v2_duration_minute,
					duration.toMinutes()
				)
			}
		}
	}
}
