/*
 * Tap that goes back to the payment from the payment fail screen.
 */
package ru.torbetra.checkout.analytics.payment_fail.userway.events

import ru.torbetra.checkout.analytics.base.userway.AbsUserWayAnalyticsEvent
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.foundation.solution.analytics.EventType

object PaymentFailBackClickUserWayEvent : AbsUserWayAnalyticsEvent(
    eventName = "checkout_fail_back_to_payment_click",
    eventType = EventType.UserWay.Type.ACTION,
    page = UserWayPage.FAIL,
)
