/*
 * Builds the user-way action event for closing the checkout error modal; the base event receives
 * the page plus the alert type and error id fields.
 */
package ru.torbetra.checkout.analytics.info_details.userway.events

import ru.torbetra.checkout.analytics.base.userway.AbsUserWayAnalyticsEvent
import ru.torbetra.checkout.analytics.base.userway.models.UserWayAlertType
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Same fields as the shown event, but typed as an action rather than special.
 */
internal class InfoDetailsErrorModalCloseClickUserWayEvent(
    page: UserWayPage,
    alertType: UserWayAlertType,
    errorId: String,
) : AbsUserWayAnalyticsEvent(
    eventName = "checkout_error_modal_close_click",
    eventType = EventType.UserWay.Type.ACTION,
    page = page,
    params = mapOf(
        "alert_type" to alertType.paramValue,
        "error_id" to errorId,
    ),
)
