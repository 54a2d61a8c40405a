/*
 * Tap on a warning of a checkout page: its kind, its name and whether it is now expanded.
 */
package ru.torbetra.checkout.analytics.base.userway.event

import ru.torbetra.checkout.analytics.base.userway.AbsUserWayAnalyticsEvent
import ru.torbetra.checkout.analytics.base.userway.models.UserWayAlertType
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.foundation.solution.analytics.EventType

internal class AlertClickUserWayEvent(
    page: UserWayPage,
    alertType: UserWayAlertType,
    alertAvailability: String,
    isExpanded: Boolean,
) : AbsUserWayAnalyticsEvent(
    eventName = "checkout_alert_click",
    eventType = EventType.UserWay.Type.ACTION,
    page = page,
    params = mapOf(
        "alert_type" to alertType.paramValue,
        "alert_availability" to alertAvailability,
        "is_expanded" to isExpanded.toString(),
    ),
)
