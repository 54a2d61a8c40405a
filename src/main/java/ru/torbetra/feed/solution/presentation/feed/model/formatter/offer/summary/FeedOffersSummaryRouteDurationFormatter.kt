/*
 * Renders a list of route durations as one composite text, with the entries separated by a comma
 * and a line break.
 */
package ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.summary

import javax.inject.Inject

import org.threeten.bp.Duration

import ru.torbetra.feed.solution.foundation.presentation.extensions.joinToCompositeText
import ru.torbetra.foundation.formatters.route_duration.DurationFormatter
import ru.torbetra.foundation.formatters.route_duration.RouteDurationAdjuster
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class FeedOffersSummaryRouteDurationFormatter @Inject constructor(
    private val durationFormatter: DurationFormatter,
    private val durationAdjuster: RouteDurationAdjuster,
) {
    /**
     * Each duration goes through the adjuster first and only then through the formatter. The text
     * therefore shows the adjusted value, never the raw duration.
     */
    fun format(durations: List<Duration>): TextUiModel =
        durations.joinToCompositeText(",\n") { duration ->
            val adjusted = durationAdjuster.adjust(duration)
            durationFormatter.format(adjusted)
        }
}
