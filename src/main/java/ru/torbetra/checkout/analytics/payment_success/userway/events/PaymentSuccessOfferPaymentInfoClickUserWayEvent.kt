/*
 * Tap on the price information of a paid order.
 */
package ru.torbetra.checkout.analytics.payment_success.userway.events

import ru.torbetra.checkout.analytics.base.userway.AbsUserWayAnalyticsEvent
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * One shared user-way ACTION event on the SUCCESS page, named checkout_success_payment_info_click.
 * It passes no parameters, so every tap sends this same object.
 */
internal object PaymentSuccessOfferPaymentInfoClickUserWayEvent : AbsUserWayAnalyticsEvent(
    eventName = "checkout_success_payment_info_click",
    eventType = EventType.UserWay.Type.ACTION,
    page = UserWayPage.SUCCESS,
)
