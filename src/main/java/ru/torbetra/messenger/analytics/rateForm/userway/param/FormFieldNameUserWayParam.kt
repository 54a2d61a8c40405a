/*
 * Wraps a form field name string as the "form_field_name" analytics parameter, paired with its key
 * for an event's parameter map.
 */
package ru.torbetra.messenger.analytics.rateForm.userway.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

internal class FormFieldNameUserWayParam(
    private val value: String
) : AnalyticEventParamValuePair {

    override val paramValuePair: Pair<String, AnalyticsParam> get() {
        // The key is fixed; the string goes through getAnalyticsParam unchanged in meaning.
        return "form_field_name" to value.getAnalyticsParam()
    }

}
