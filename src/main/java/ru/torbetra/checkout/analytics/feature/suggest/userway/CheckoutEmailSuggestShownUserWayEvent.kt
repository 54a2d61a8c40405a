/*
 * A fixed user-way SPECIAL event for the email suggestion being shown. It is a singleton that
 * always carries the passengers page and buyer data block parameters, with no per-call data.
 */
package ru.torbetra.checkout.analytics.feature.suggest.userway

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.UserDataBlockUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

object CheckoutEmailSuggestShownUserWayEvent :
    UserWayEvent(
        name = "checkout_email_suggest_shown",
        type = EventType.UserWay.Type.SPECIAL,
        customParams = listOf(
            PageUserWayParam.PASSENGERS,
            UserDataBlockUserWayParam.Buyer,
        ),
    )
