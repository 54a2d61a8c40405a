/*
 * Sent when the checkout shows an alert: a field's validation error (with its block, field name
 * and error id) or a warning (with its name as the availability). Parameters not given are left
 * out.
 */
package ru.torbetra.checkout.analytics.base.userway.event

import ru.torbetra.checkout.analytics.base.userway.AbsUserWayAnalyticsEvent
import ru.torbetra.checkout.analytics.base.userway.models.UserWayAlertType
import ru.torbetra.checkout.analytics.base.userway.models.UserWayBlock
import ru.torbetra.checkout.analytics.base.userway.models.UserWayFieldName
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.foundation.solution.analytics.EventType

internal class AlertShowUserWayEvent(
    page: UserWayPage,
    alertType: UserWayAlertType,
    block: UserWayBlock? = null,
    fieldName: UserWayFieldName? = null,
    errorId: String? = null,
    alertAvailability: String? = null,
    locator: String? = null,
) : AbsUserWayAnalyticsEvent(
    eventName = "checkout_alert_shown",
    eventType = EventType.UserWay.Type.SPECIAL,
    page = page,
    params = buildMap {
        put("alert_type", alertType.paramValue)
        block?.let { put("block", it.paramValue) }
        fieldName?.let { put("field_name", it.paramValue) }
        errorId?.let { put("error_id", it) }
        alertAvailability?.let { put("alert_availability", it) }
        locator?.let { put("locator", it) }
    },
)
