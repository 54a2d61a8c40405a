/*
 * Wraps a form identifier string as the "form_id" analytics parameter, paired with its key for an
 * event's parameter map.
 */
package ru.torbetra.messenger.analytics.rateForm.userway.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

internal class FormIdUserWayParam(
    private val value: String
) : AnalyticEventParamValuePair {

    override val paramValuePair: Pair<String, AnalyticsParam> get() {
        // The key is fixed; only the string value varies between instances.
        return "form_id" to value.getAnalyticsParam()
    }

}
