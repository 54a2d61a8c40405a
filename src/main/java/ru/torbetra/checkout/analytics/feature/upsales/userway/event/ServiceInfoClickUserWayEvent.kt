/*
 * Tap on the information button of an upsale.
 */
package ru.torbetra.checkout.analytics.feature.upsales.userway.event

import ru.torbetra.checkout.analytics.base.userway.AbsUserWayAnalyticsEvent
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * ACTION event that names the tapped upsale by its AnalyticsName value under the key block, the
 * same value the alert event sends as alert_type.
 */
internal class ServiceInfoClickUserWayEvent(
    page: UserWayPage,
    upsaleAnalyticsName: Upsale.AnalyticsName,
) : AbsUserWayAnalyticsEvent(
    eventName = "checkout_service_info_click",
    eventType = EventType.UserWay.Type.ACTION,
    page = page,
    params = mapOf("block" to upsaleAnalyticsName.value),
)
