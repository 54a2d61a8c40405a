/*
 * Sends the car number under "train_car_number". It is held as a String, so no numeric parsing
 * happens here.
 */
package ru.torbetra.train.seats.analytics.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Номер вагона в строковом формате.
 */
@JvmInline
value class CarNumberUserWayParam(
    val carNumber: String
): AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() =
        "train_car_number" to carNumber.getAnalyticsParam()
}
