/*
 * Defines the action event for closing a payment option's info, carrying the page and the option's
 * element name in that order.
 */
package ru.torbetra.checkout.analytics.feature.payment_option.userway.event

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.checkout.analytics.feature.payment_option.userway.param.PaymentOptionElementNameUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

internal class PaymentOptionInfoCloseClickUserWayEvent(
    page: PageUserWayParam,
    paymentOptionElementName: PaymentOptionElementNameUserWayParam
) : UserWayEvent(
    name = "checkout_payment_option_info_close_click",
    type = EventType.UserWay.Type.ACTION,
    customParams = listOf(
        page,
        paymentOptionElementName,
    )
)
