/*
 * Wraps a passenger type as the "train_passenger_type" analytics parameter by mapping the enum to
 * a fixed string.
 */
package ru.torbetra.train.seats.analytics.params

import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class TrainPassengerTypeUserWayParam(
    private val type: PassengerType
) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() =
        "train_passenger_type" to getPassengerTypeString().getAnalyticsParam()

    /**
     * This when has no else branch, so any new PassengerType constant must be mapped here before
     * the code compiles. ADULT is reported as "full".
     */
    private fun getPassengerTypeString(): String = when (type) {
        PassengerType.ADULT -> "full"
        PassengerType.CHILD -> "child"
        PassengerType.INFANT -> "infant"
    }
}
