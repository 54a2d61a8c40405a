/*
 * Defines the action event sent when a payment option is clicked, carrying the page and the
 * clicked option's element name.
 */
package ru.torbetra.checkout.analytics.feature.payment_option.userway.event

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.checkout.analytics.feature.payment_option.userway.param.PaymentOptionElementNameUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

internal class CheckoutPaymentOptionClickUserWayEvent(
    page: PageUserWayParam,
    elementName: PaymentOptionElementNameUserWayParam
) : UserWayEvent(
    name = "checkout_payment_option_click",
    type = EventType.UserWay.Type.ACTION,
    customParams = listOf(
        page,
        elementName
    )
)
