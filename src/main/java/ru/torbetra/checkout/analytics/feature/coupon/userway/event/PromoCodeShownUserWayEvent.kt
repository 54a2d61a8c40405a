/*
 * Describes the user-way event for the promo code element being shown, built on UserWayEvent from
 * ready-made parameter objects: the page and the element's state, passed in that order.
 */
package ru.torbetra.checkout.analytics.feature.coupon.userway.event

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.analytics.base.userway.parameter.ElementStateUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

internal class PromoCodeShownUserWayEvent(
    page: PageUserWayParam,
    elementState: ElementStateUserWayParam
) : UserWayEvent(
    name = "checkout_promo_code_shown",
    type = EventType.UserWay.Type.SPECIAL,
    customParams = listOf(
        page,
        elementState
    )
)
