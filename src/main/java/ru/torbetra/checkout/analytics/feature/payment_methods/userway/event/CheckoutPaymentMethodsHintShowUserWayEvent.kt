/*
 * Defines the UserWay event for a payment-methods hint appearing, with the same page, block and
 * payment type parameters as the close event.
 */
package ru.torbetra.checkout.analytics.feature.payment_methods.userway.event

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.analytics.base.userway.parameter.BlockUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PaymentTypeUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Typed SPECIAL rather than ACTION. The list order follows the constructor order.
 */
internal class CheckoutPaymentMethodsHintShowUserWayEvent(
    page: PageUserWayParam,
    block: BlockUserWayParam,
    paymentType: PaymentTypeUserWayParam,
) : UserWayEvent(
    name = "checkout_payment_method_hint_show",
    type = EventType.UserWay.Type.SPECIAL,
    customParams = listOf(
        page,
        block,
        paymentType,
    )
)
