/*
 * Tap that opens an ordered upsale's details on the payment success screen.
 */
package ru.torbetra.checkout.analytics.payment_success.userway.events

import ru.torbetra.checkout.analytics.base.userway.AbsUserWayAnalyticsEvent
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.foundation.solution.analytics.EventType

internal object PaymentSuccessOrderDetailsClickUserWayEvent : AbsUserWayAnalyticsEvent(
    eventName = "checkout_success_order_details_click",
    eventType = EventType.UserWay.Type.ACTION,
    page = UserWayPage.SUCCESS,
)
