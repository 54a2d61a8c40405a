/*
 * Reports under "checkbox_alternative" whether the alternative-option checkbox is checked. The
 * Boolean goes straight to getAnalyticsParam with no conversion here.
 */
package ru.torbetra.train.seats.analytics.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Состояние чекбокса альтернативного варианта: отмечен он или нет.
 */
@JvmInline
value class CheckboxAlternativeUserWayParam(
    val isSelected: Boolean,
) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() =
        "checkbox_alternative" to isSelected.getAnalyticsParam()
}
