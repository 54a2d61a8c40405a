/*
 * Defines the UserWay event for closing a payment-methods hint, carrying page, block and payment
 * type as an ordered parameter list.
 */
package ru.torbetra.checkout.analytics.feature.payment_methods.userway.event

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.analytics.base.userway.parameter.BlockUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PaymentTypeUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Typed ACTION, whereas the matching show event is SPECIAL. The constructor arguments go into the
 * list as given, with no conversion.
 */
internal class CheckoutPaymentMethodsHintCloseClickUserWayEvent(
    page: PageUserWayParam,
    block: BlockUserWayParam,
    paymentType: PaymentTypeUserWayParam,
) : UserWayEvent(
    name = "checkout_payment_method_hint_close_click",
    type = EventType.UserWay.Type.ACTION,
    customParams = listOf(
        page,
        block,
        paymentType,
    )
)
