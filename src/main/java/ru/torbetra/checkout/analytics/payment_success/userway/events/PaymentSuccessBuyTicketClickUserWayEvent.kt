/*
 * Tap on the button that starts a new ticket search.
 */
package ru.torbetra.checkout.analytics.payment_success.userway.events

import ru.torbetra.checkout.analytics.base.userway.AbsUserWayAnalyticsEvent
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * One shared user-way ACTION event on the SUCCESS page, named checkout_success_buy_ticket_click.
 * It takes no per-tap data, so a single object is reused for every tap.
 */
internal object PaymentSuccessBuyTicketClickUserWayEvent : AbsUserWayAnalyticsEvent(
    eventName = "checkout_success_buy_ticket_click",
    eventType = EventType.UserWay.Type.ACTION,
    page = UserWayPage.SUCCESS,
)
