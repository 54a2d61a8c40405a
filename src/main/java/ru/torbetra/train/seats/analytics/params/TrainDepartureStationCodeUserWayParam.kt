/*
 * Wraps a train departure station code as the "train_departure_station_code" analytics parameter
 * and sends the string as given.
 */
package ru.torbetra.train.seats.analytics.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class TrainDepartureStationCodeUserWayParam(
    private val trainDepartureStationCode: String
) : AnalyticEventParamValuePair {

    /**
     * The key follows the same pattern as the arrival parameter, so both ends of a route are
     * reported alike.
     */
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() =
        "train_departure_station_code" to
                 trainDepartureStationCode.getAnalyticsParam()
}
