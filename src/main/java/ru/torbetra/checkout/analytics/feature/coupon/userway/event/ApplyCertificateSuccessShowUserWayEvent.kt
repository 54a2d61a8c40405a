/*
 * Shown when a coupon was applied; carries the coupon's kind and text.
 */
package ru.torbetra.checkout.analytics.feature.coupon.userway.event

import ru.torbetra.checkout.analytics.base.userway.AbsUserWayAnalyticsEvent
import ru.torbetra.checkout.analytics.base.userway.models.UserWayCouponType
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Unlike the AppMetrica variant, the page travels as its own field rather than in the name; the
 * params carry both the coupon kind and the entered coupon text unchanged, under fixed string
 * keys.
 */
internal class ApplyCertificateSuccessShowUserWayEvent(
    page: UserWayPage,
    coupon: String,
    couponType: UserWayCouponType,
) : AbsUserWayAnalyticsEvent(
    eventName = "checkout_apply_certificate_success_shown",
    eventType = EventType.UserWay.Type.SPECIAL,
    page = page,
    params = mapOf(
        "payment_type" to couponType.paramValue,
        "certificate_number" to coupon,
    ),
)
