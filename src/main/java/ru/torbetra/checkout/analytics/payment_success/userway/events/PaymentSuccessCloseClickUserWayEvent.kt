/*
 * Tap that closes the payment success screen.
 */
package ru.torbetra.checkout.analytics.payment_success.userway.events

import ru.torbetra.checkout.analytics.base.userway.AbsUserWayAnalyticsEvent
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * One shared user-way ACTION event on the SUCCESS page, named checkout_success_close_click. It
 * sets no parameters, so the same object is sent on every close.
 */
internal object PaymentSuccessCloseClickUserWayEvent : AbsUserWayAnalyticsEvent(
    eventName = "checkout_success_close_click",
    eventType = EventType.UserWay.Type.ACTION,
    page = UserWayPage.SUCCESS,
)
