/*
 * Defines the action event for opening a payment option's info.
 * PaymentOptionAnalyticsUserWaySource sends it from its details click handler.
 */
package ru.torbetra.checkout.analytics.feature.payment_option.userway.event

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.checkout.analytics.feature.payment_option.userway.param.PaymentOptionElementNameUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

internal class PaymentOptionInfoOpenClickUserWayEvent(
    page: PageUserWayParam,
    paymentOptionElementName: PaymentOptionElementNameUserWayParam
) : UserWayEvent(
    name = "checkout_payment_option_info_open_click",
    type = EventType.UserWay.Type.ACTION,
    customParams = listOf(
        page,
        paymentOptionElementName,
    )
)
