/*
 * Builds the PAGE user-way event "checkout_success" for the success screen as a whole. It
 * summarises the offer count, product list, passenger count and payment type.
 */
package ru.torbetra.checkout.analytics.payment_success.userway.events

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.analytics.base.userway.parameter.OffersCountUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PassengerCountUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PaymentTypeUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.ProductListUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Every argument is non-null, so plain listOf is used. The event always carries exactly five
 * parameters, with the success-page marker first.
 */
internal class CheckoutSuccessUserWayEvent(
    offersCount: OffersCountUserWayParam,
    productList: ProductListUserWayParam,
    passengerCount: PassengerCountUserWayParam,
    paymentType: PaymentTypeUserWayParam
) : UserWayEvent(
        name = "checkout_success",
        type = EventType.UserWay.Type.PAGE,
        customParams = listOf(
            PageUserWayParam.SUCCESS,
            offersCount,
            productList,
            passengerCount,
            paymentType
        )
    )
