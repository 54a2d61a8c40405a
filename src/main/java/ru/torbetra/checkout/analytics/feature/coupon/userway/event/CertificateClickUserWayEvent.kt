/*
 * Tap that opens the certificate or promo code field.
 */
package ru.torbetra.checkout.analytics.feature.coupon.userway.event

import ru.torbetra.checkout.analytics.base.userway.AbsUserWayAnalyticsEvent
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * The event name is fixed and the page is passed alongside, so one name covers every page; typed
 * as ACTION and sent with no parameters of its own.
 */
internal class CertificateClickUserWayEvent(
    page: UserWayPage,
) : AbsUserWayAnalyticsEvent(
    eventName = "checkout_certificate_click",
    eventType = EventType.UserWay.Type.ACTION,
    page = page,
)
