/*
 * Reports the chosen travel class to analytics under "service_class" as a one-letter code.
 */
package ru.torbetra.passenger.picker.analytic.userway.events.params

import kotlin.jvm.JvmInline
import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.passenger.picker.presentation.model.PickerTravelClass

@JvmInline
value class TravelClassUserWayParam(
    val travelClass: PickerTravelClass
) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam> get() =
        "service_class" to AnalyticsParam.String(
            when (travelClass) {
                PickerTravelClass.Business -> "C"
                PickerTravelClass.Economy -> "Y"
                PickerTravelClass.First -> "F"
            }
        )
}
