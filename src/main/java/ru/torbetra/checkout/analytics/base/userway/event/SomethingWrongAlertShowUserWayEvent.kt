/*
 * Shown when a checkout page could not load its data.
 */
package ru.torbetra.checkout.analytics.base.userway.event

import ru.torbetra.checkout.analytics.base.userway.AbsUserWayAnalyticsEvent
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Uses the same name and SPECIAL type as AlertShowUserWayEvent, but fixes alert_type to
 * "something_wrong" and adds no block, field or error id. The base class adds the page.
 */
internal class SomethingWrongAlertShowUserWayEvent(
    page: UserWayPage,
) : AbsUserWayAnalyticsEvent(
    eventName = "checkout_alert_shown",
    eventType = EventType.UserWay.Type.SPECIAL,
    page = page,
    params = mapOf("alert_type" to "something_wrong"),
)
