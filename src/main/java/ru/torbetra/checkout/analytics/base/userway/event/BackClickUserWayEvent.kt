/*
 * Tap on the back button of a checkout page.
 */
package ru.torbetra.checkout.analytics.base.userway.event

import ru.torbetra.checkout.analytics.base.userway.AbsUserWayAnalyticsEvent
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Passes no parameters of its own, so the event's parameters hold only the page under "page". The
 * event is typed as an ACTION.
 */
internal class BackClickUserWayEvent(
    page: UserWayPage,
) : AbsUserWayAnalyticsEvent(
    eventName = "checkout_back_click",
    eventType = EventType.UserWay.Type.ACTION,
    page = page,
)
