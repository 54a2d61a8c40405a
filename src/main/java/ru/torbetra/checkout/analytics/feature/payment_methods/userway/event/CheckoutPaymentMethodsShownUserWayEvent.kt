/*
 * Defines the UserWay event for the payment-methods list being displayed, with page, selected
 * payment type and available options as an ordered list.
 */
package ru.torbetra.checkout.analytics.feature.payment_methods.userway.event

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.analytics.base.userway.parameter.OptionsAvailableUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PaymentTypeUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Typed SPECIAL. Swapping constructor arguments would change the list order, since the list copies
 * them positionally.
 */
internal class CheckoutPaymentMethodsShownUserWayEvent(
    page: PageUserWayParam,
    paymentType: PaymentTypeUserWayParam,
    optionsAvailable: OptionsAvailableUserWayParam,
) : UserWayEvent(
    name = "checkout_payment_methods_shown",
    type = EventType.UserWay.Type.SPECIAL,
    customParams = listOf(
        page,
        paymentType,
        optionsAvailable,
    )
)
