/*
 * Tap on the button that applies the entered certificate or promo code.
 */
package ru.torbetra.checkout.analytics.feature.coupon.userway.event

import ru.torbetra.checkout.analytics.base.userway.AbsUserWayAnalyticsEvent
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.foundation.solution.analytics.EventType

internal class ApplyCertificateClickUserWayEvent(
    page: UserWayPage,
) : AbsUserWayAnalyticsEvent(
    eventName = "checkout_apply_certificate_click",
    eventType = EventType.UserWay.Type.ACTION,
    page = page,
)
