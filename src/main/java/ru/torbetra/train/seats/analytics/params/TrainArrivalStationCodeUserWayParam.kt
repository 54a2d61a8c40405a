/*
 * Wraps a train arrival station code as the "train_arrival_station_code" analytics parameter and
 * passes the string unchanged to getAnalyticsParam.
 */
package ru.torbetra.train.seats.analytics.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class TrainArrivalStationCodeUserWayParam(
    private val trainArrivalStationCode: String
) : AnalyticEventParamValuePair {

    /**
     * The code is neither validated nor trimmed, so whatever string was given is sent.
     */
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() =
        "train_arrival_station_code" to
                trainArrivalStationCode.getAnalyticsParam()
}
