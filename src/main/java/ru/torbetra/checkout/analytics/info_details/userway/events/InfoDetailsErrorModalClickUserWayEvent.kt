/*
 * Builds the user-way action event for a click inside the checkout error modal, passing the page
 * and a fixed field map to the base event.
 */
package ru.torbetra.checkout.analytics.info_details.userway.events

import ru.torbetra.checkout.analytics.base.userway.AbsUserWayAnalyticsEvent
import ru.torbetra.checkout.analytics.base.userway.models.UserWayAlertType
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Unlike the close-click event, this one also records which block was clicked.
 */
internal class InfoDetailsErrorModalClickUserWayEvent(
    page: UserWayPage,
    alertType: UserWayAlertType,
    errorId: String,
    block: String,
) : AbsUserWayAnalyticsEvent(
    eventName = "checkout_error_modal_click",
    eventType = EventType.UserWay.Type.ACTION,
    page = page,
    params = mapOf(
        "alert_type" to alertType.paramValue,
        "error_id" to errorId,
        "block" to block,
    ),
)
