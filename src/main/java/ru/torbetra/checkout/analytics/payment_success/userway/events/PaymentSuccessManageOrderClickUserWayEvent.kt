/*
 * Tap on the manage order button of a paid order.
 */
package ru.torbetra.checkout.analytics.payment_success.userway.events

import ru.torbetra.checkout.analytics.base.userway.AbsUserWayAnalyticsEvent
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * One shared user-way ACTION event on the SUCCESS page, named checkout_success_manage_order_click.
 * Unlike the AppMetrica counterpart, it carries no product, so one object serves every tap.
 */
internal object PaymentSuccessManageOrderClickUserWayEvent : AbsUserWayAnalyticsEvent(
    eventName = "checkout_success_manage_order_click",
    eventType = EventType.UserWay.Type.ACTION,
    page = UserWayPage.SUCCESS,
)
