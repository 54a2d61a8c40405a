/*
 * Describes the user-way event for a certificate preview being shown; it is typed SPECIAL rather
 * than ACTION and, like the apply event, reports the coupon string as certificate_number.
 */
package ru.torbetra.checkout.analytics.feature.coupon.userway.event

import ru.torbetra.checkout.analytics.base.userway.AbsUserWayAnalyticsEvent
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.foundation.solution.analytics.EventType

internal class CheckoutPreviewCertificateShownUserWayEvent(
    page: UserWayPage,
    coupon: String
) : AbsUserWayAnalyticsEvent(
    eventName = "checkout_preview_certificate_shown",
    eventType = EventType.UserWay.Type.SPECIAL,
    page = page,
    params = mapOf(
        "certificate_number" to coupon
    )
)
