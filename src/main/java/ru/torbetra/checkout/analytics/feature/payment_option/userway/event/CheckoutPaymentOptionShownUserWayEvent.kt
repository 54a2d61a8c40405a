/*
 * Defines the special-type event reporting that payment options were shown, with page, selected
 * element, offered options, payment type and amount.
 */
package ru.torbetra.checkout.analytics.feature.payment_option.userway.event

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.analytics.base.userway.parameter.AmountUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.OptionsAvailableUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PaymentTypeUserWayParam
import ru.torbetra.checkout.analytics.feature.payment_option.userway.param.PaymentOptionElementNameUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

internal class CheckoutPaymentOptionShownUserWayEvent(
    page: PageUserWayParam,
    elementName: PaymentOptionElementNameUserWayParam,
    optionsAvailable: OptionsAvailableUserWayParam,
    paymentType: PaymentTypeUserWayParam?,
    amount: AmountUserWayParam?
) : UserWayEvent(
    name = "checkout_payment_option_shown",
    type = EventType.UserWay.Type.SPECIAL,
    customParams = listOfNotNull(
        page,
        elementName,
        optionsAvailable,
        paymentType,
        amount
    )
)
