/*
 * Tap that closes the open certificate or promo code field.
 */
package ru.torbetra.checkout.analytics.feature.coupon.userway.event

import ru.torbetra.checkout.analytics.base.userway.AbsUserWayAnalyticsEvent
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * The name stays the same on every page and the page field tells them apart; logged as an ACTION
 * that adds no parameters of its own.
 */
internal class CertificateCloseClickUserWayEvent(
    page: UserWayPage,
) : AbsUserWayAnalyticsEvent(
    eventName = "checkout_certificate_close_click",
    eventType = EventType.UserWay.Type.ACTION,
    page = page,
)
