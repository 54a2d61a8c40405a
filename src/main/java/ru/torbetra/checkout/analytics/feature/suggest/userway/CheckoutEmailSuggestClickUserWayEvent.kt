/*
 * A fixed user-way ACTION event for a click on the email suggestion. It is a singleton that always
 * carries the passengers page and buyer data block parameters, with no per-call data.
 */
package ru.torbetra.checkout.analytics.feature.suggest.userway

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.UserDataBlockUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

object CheckoutEmailSuggestClickUserWayEvent :
    UserWayEvent(
        name = "checkout_email_suggest_click",
        type = EventType.UserWay.Type.ACTION,
        customParams = listOf(
            PageUserWayParam.PASSENGERS,
            UserDataBlockUserWayParam.Buyer,
        ),
    )
