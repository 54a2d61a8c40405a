/*
 * Builds the user-way event recorded when the checkout error modal appears, with the alert type's
 * parameter value and the error id as extra fields.
 */
package ru.torbetra.checkout.analytics.info_details.userway.events

import ru.torbetra.checkout.analytics.base.userway.AbsUserWayAnalyticsEvent
import ru.torbetra.checkout.analytics.base.userway.models.UserWayAlertType
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Typed SPECIAL, unlike the click events in this package, which are ACTION.
 */
internal class InfoDetailsErrorModalShownUserWayEvent(
    page: UserWayPage,
    alertType: UserWayAlertType,
    errorId: String,
) : AbsUserWayAnalyticsEvent(
    eventName = "checkout_error_modal_shown",
    eventType = EventType.UserWay.Type.SPECIAL,
    page = page,
    params = mapOf(
        "alert_type" to alertType.paramValue,
        "error_id" to errorId,
    ),
)
