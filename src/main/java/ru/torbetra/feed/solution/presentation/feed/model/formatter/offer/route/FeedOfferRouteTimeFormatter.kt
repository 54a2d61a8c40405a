/*
 * Formats route departure and arrival times by delegating to the injected TimeFormatter, offering
 * both a raw string and a TextUiModel form.
 */
package ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.route

import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import ru.torbetra.feed.solution.foundation.presentation.model.formatter.TimeFormatter
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class FeedOfferRouteTimeFormatter @Inject constructor(
    private val timeFormatter: TimeFormatter
) {

    /**
     * This wraps the same string that format returns, so both outputs always match.
     */
    fun formatAsText(zonedDateTime: ZonedDateTime): TextUiModel {
        return PlainText(format(zonedDateTime))
    }

    fun format(zonedDateTime: ZonedDateTime): String {
        return timeFormatter.format(zonedDateTime)
    }
}
