/*
 * Reports an element name as given under the analytics key element_name, and separately maps seat
 * levels to lowercase analytics texts.
 */
package ru.torbetra.train.seats.analytics.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import ru.torbetra.train.car_scheme.ui.model.SeatLevel

@JvmInline
value class ElementNameUserWayParam(
    private val elementName: String,
) : AnalyticEventParamValuePair {

    override val paramValuePair: Pair<String, AnalyticsParam>
        get() {
            return ELEMENT_NAME to getAnalyticsParam(elementName)
        }

    companion object {

        private const val ELEMENT_NAME = "element_name"
    }
}

/**
 * This is an exhaustive when with no else branch, so a new SeatLevel case stops compilation until
 * it is given its own text here.
 */
internal fun SeatLevel.getAsAnalyticsValue(): String {
    return when (this) {
        SeatLevel.TOP -> "top"
        SeatLevel.BOTTOM -> "bottom"
        SeatLevel.MIDDLE -> "middle"
        SeatLevel.UNKNOWN -> "unknown"
    }
}
