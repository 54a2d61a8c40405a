/*
 * Encodes the chosen travel class as the analytics pair keyed "service_class", using one-letter
 * codes instead of the enum constant names.
 */
package ru.torbetra.new_voyagers_picker.analytics.userway.events.params

import kotlin.jvm.JvmInline
import ru.torbetra.foundation.models.TravelClass
import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

@JvmInline
value class TravelClassUserWayParam(
    private val travelClass: TravelClass
) : AnalyticEventParamValuePair {

    /**
     * The when is exhaustive over the three TravelClass constants, so ECONOMY gives
     * "service_class" to "Y". The letters are literals, so renaming an enum constant leaves the
     * reported value unchanged.
     */
    override val paramValuePair: Pair<String, AnalyticsParam> get() =
        "service_class" to AnalyticsParam.String(
            when (travelClass) {
                TravelClass.ECONOMY -> "Y"
                TravelClass.BUSINESS -> "C"
                TravelClass.FIRST -> "F"
            }
        )
}
