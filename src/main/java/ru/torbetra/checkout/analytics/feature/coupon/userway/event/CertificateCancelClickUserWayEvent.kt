/*
 * Tap that removes an applied coupon; carries the coupon's kind.
 */
package ru.torbetra.checkout.analytics.feature.coupon.userway.event

import ru.torbetra.checkout.analytics.base.userway.AbsUserWayAnalyticsEvent
import ru.torbetra.checkout.analytics.base.userway.models.UserWayCouponType
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Logged as an ACTION, not SPECIAL like the success and alert events; the only parameter is the
 * removed coupon's kind under payment_type, and the coupon text is not sent.
 */
internal class CertificateCancelClickUserWayEvent(
    page: UserWayPage,
    couponType: UserWayCouponType,
) : AbsUserWayAnalyticsEvent(
    eventName = "checkout_certificate_cancel_click",
    eventType = EventType.UserWay.Type.ACTION,
    page = page,
    params = mapOf("payment_type" to couponType.paramValue),
)
