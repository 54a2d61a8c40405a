/*
 * Reports, as the analytics parameter filter_field_alternative_is_selected, whether the
 * alternative filter field is selected. It hands the raw Boolean to getAnalyticsParam rather than
 * a converted text.
 */
package ru.torbetra.train.seats.analytics.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class FilterFieldAlternativeIsSelectedUserWayParam(
    private val isSelected: Boolean,
) : AnalyticEventParamValuePair {

    override val paramValuePair: Pair<String, AnalyticsParam>
        get() {
            return FILTER_FIELD_ALTERNATIVE_IS_SELECTED to getAnalyticsParam(isSelected)
        }

    companion object {

        private const val FILTER_FIELD_ALTERNATIVE_IS_SELECTED = "filter_field_alternative_is_selected"
    }
}
