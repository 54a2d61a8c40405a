/*
 * Boolean parameter, built directly by callers, that reports the alternative checkbox state under
 * the checkbox_alternative key.
 */
package ru.torbetra.checkout.analytics.base.userway.parameter

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

internal class CheckboxAlternativeUserWayParam(
    override val value: AnalyticsParam.Boolean,
) : UserWayEvent.Param {
    override val key: String = "checkbox_alternative"
}
