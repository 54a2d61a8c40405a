/*
 * Shown when a coupon could not be applied; the coupon text goes with it when one was entered.
 */
package ru.torbetra.checkout.analytics.feature.coupon.userway.event

import ru.torbetra.checkout.analytics.base.userway.AbsUserWayAnalyticsEvent
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.foundation.solution.analytics.EventType

internal class CertificateAlertShowUserWayEvent(
    page: UserWayPage,
    coupon: String? = null,
) : AbsUserWayAnalyticsEvent(
    eventName = "checkout_certificate_alert_shown",
    eventType = EventType.UserWay.Type.SPECIAL,
    page = page,
    params = buildMap { coupon?.let { put("certificate_number", it) } },
)
