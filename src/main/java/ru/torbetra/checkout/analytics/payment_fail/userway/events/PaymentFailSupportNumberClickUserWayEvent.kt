/*
 * Tap on the support phone number of the payment fail screen.
 */
package ru.torbetra.checkout.analytics.payment_fail.userway.events

import ru.torbetra.checkout.analytics.base.userway.AbsUserWayAnalyticsEvent
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.foundation.solution.analytics.EventType

object PaymentFailSupportNumberClickUserWayEvent : AbsUserWayAnalyticsEvent(
    eventName = "checkout_fail_support_number_click",
    eventType = EventType.UserWay.Type.ACTION,
    page = UserWayPage.FAIL,
)
