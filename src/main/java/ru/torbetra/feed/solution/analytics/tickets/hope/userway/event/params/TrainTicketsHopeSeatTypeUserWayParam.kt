/*
 * Turns the seat level picked for a train ticket hope into the analytics key-value pair
 * "train_seats_level" that user-way events carry.
 */
package ru.torbetra.feed.solution.analytics.tickets.hope.userway.event.params

import ru.torbetra.feed.core.features.transport.train.hope.domain.models.TrainTicketsHopeSeatType
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

class TrainTicketsHopeSeatTypeUserWayParam(
    private val seatType: TrainTicketsHopeSeatType,
) : AnalyticEventParamValuePair {

    override val paramValuePair: Pair<String, AnalyticsParam> get() {
        // The `when` has no else branch and must cover every enum constant, so adding a new
        // TrainTicketsHopeSeatType entry will not compile until it gets its own string here.
        val seatTypePresentation = when (seatType) {
            TrainTicketsHopeSeatType.LOWER -> "bottom"

            TrainTicketsHopeSeatType.UPPER -> "top"

            TrainTicketsHopeSeatType.ANY -> "all"
        }
        return "train_seats_level" to seatTypePresentation.analyticsParam
    }
}
