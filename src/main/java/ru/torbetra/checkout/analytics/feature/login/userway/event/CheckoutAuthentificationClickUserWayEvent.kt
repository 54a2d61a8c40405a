/*
 * Defines the login click as an action-type user-way event named checkout_authentification_click,
 * whose only parameter is the page it came from.
 */
package ru.torbetra.checkout.analytics.feature.login.userway.event

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

internal class CheckoutAuthentificationClickUserWayEvent(
    page: PageUserWayParam
) : UserWayEvent(
    name = "checkout_authentification_click",
    type = EventType.UserWay.Type.ACTION,
    customParams = listOf(
        page
    ),
)
