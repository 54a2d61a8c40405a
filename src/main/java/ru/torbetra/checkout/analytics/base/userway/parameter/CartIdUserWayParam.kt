/*
 * Carries the cart id as a string value under the cart_id key. Callers build it directly through
 * the public constructor.
 */
package ru.torbetra.checkout.analytics.base.userway.parameter

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

internal class CartIdUserWayParam(
    override val value: AnalyticsParam.String,
) : UserWayEvent.Param {
    override val key: String = "cart_id"
}
