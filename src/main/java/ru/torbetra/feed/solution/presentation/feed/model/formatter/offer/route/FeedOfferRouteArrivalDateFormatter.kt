/*
 * Decides whether a route needs an arrival date shown, returning null when none is needed.
 * Otherwise it returns the arrival as a capitalized three-letter-month date.
 */
package ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.route

import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import ru.torbetra.feed.solution.foundation.extensions.isSameDayInTimezones
import ru.torbetra.feed.solution.foundation.presentation.ui.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class FeedOfferRouteArrivalDateFormatter @Inject constructor(
    private val threeLetterMonthDateFormatter: ThreeLetterMonthDateFormatter
) {

    fun formatArrivalDate(
        firstDepartureDateTime: ZonedDateTime,
        lastArrivalDateTime: ZonedDateTime
    ): String? {
        // Callers treat null as "arrives the same day" and show no date. The day check is left
        // entirely to isSameDayInTimezones.
        return if (firstDepartureDateTime.isSameDayInTimezones(lastArrivalDateTime)) {
            null
        } else {
            threeLetterMonthDateFormatter.format(lastArrivalDateTime, isCapitalized = true)
        }
    }
}
