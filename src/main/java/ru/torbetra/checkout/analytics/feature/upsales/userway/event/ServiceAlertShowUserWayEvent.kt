/*
 * An upsale's alert was shown.
 */
package ru.torbetra.checkout.analytics.feature.upsales.userway.event

import ru.torbetra.checkout.analytics.base.userway.AbsUserWayAnalyticsEvent
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * SPECIAL event whose only parameter, alert_type, is the upsale's AnalyticsName value, so one
 * event name covers the alerts of every upsale and the parameter tells them apart.
 */
internal class ServiceAlertShowUserWayEvent(
    page: UserWayPage,
    alertType: Upsale.AnalyticsName,
) : AbsUserWayAnalyticsEvent(
    eventName = "checkout_service_alert_shown",
    eventType = EventType.UserWay.Type.SPECIAL,
    page = page,
    params = mapOf("alert_type" to alertType.value),
)
