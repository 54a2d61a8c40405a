/*
 * Pairs a caller-given string-array analytics value with the fixed upsales_options_list key for
 * user-way events.
 */
package ru.torbetra.checkout.payment.analytics.base.user_way.param

import ru.torbetra.checkout.payment.analytics.base.user_way.event.UserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

class UpsalesOptionsListUserWayParam(override val value: AnalyticsParam.StringArray) : UserWayEvent.Param {
    override val key: String = "upsales_options_list"
}
