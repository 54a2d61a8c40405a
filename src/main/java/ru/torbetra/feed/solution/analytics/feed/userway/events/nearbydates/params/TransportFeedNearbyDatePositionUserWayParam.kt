/*
 * Reports where a chosen date lies relative to the search date as a signed whole-day count, worked
 * out again on each read of paramValue.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.nearbydates.params

import org.threeten.bp.LocalDate
import ru.torbetra.feed.solution.domain.offers.models.nearbydates.TransportFeedNearbyDates
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParam
import ru.torbetra.feed.solution.foundation.collections.daysIterable
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

class TransportFeedNearbyDatePositionUserWayParam(
    private val date: LocalDate,
    private val nearbyDates: TransportFeedNearbyDates,
) : AnalyticEventParam {

    override val paramValue: AnalyticsParam
        get() {
            val datePosition = getDatePosition()

            return getAnalyticsParam(datePosition)
        }

    // Signed distance in days from the search date; negative for earlier dates.
    private fun getDatePosition() = if (date < nearbyDates.searchDate) {
        -((date..nearbyDates.searchDate).daysIterable().count() - 1)
    } else {
        (nearbyDates.searchDate..date).daysIterable().count() - 1
    }
}
