/*
 * Describes the user-way action event sent when a previewed certificate is applied, carrying the
 * given coupon string as the certificate_number custom parameter for the page it happened on.
 */
package ru.torbetra.checkout.analytics.feature.coupon.userway.event

import ru.torbetra.checkout.analytics.base.userway.AbsUserWayAnalyticsEvent
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.foundation.solution.analytics.EventType

internal class CheckoutApplyPreviewCertificateClickUserWayEvent(
    page: UserWayPage,
    coupon: String
) : AbsUserWayAnalyticsEvent(
    eventName = "checkout_apply_preview_certificate_click",
    eventType = EventType.UserWay.Type.ACTION,
    page = page,
    params = mapOf(
        "certificate_number" to coupon
    )
)
