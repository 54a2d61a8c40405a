/*
 * Describes the funnel event sent after a coupon applies successfully: a fixed name, the APPSFLYER
 * funnel type, and three parameters. These are the page pair, the coupon type's paramValue under
 * payment_type, and the raw coupon text under certificate_number.
 */
package ru.torbetra.checkout.analytics.feature.coupon.funnel.event

import ru.torbetra.checkout.analytics.base.funnel.AbsFunnelAnalyticsEvent
import ru.torbetra.checkout.analytics.base.userway.models.UserWayCouponType
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

internal class ApplyCertificateSuccessShowAppsFlyerEvent(
    page: PageUserWayParam,
    coupon: String,
    couponType: UserWayCouponType,
) : AbsFunnelAnalyticsEvent(
    eventName = "CheckoutApplyCertificateSuccess.Show",
    params = mapOf(
        page.keyValuePair,
        "payment_type" to couponType.paramValue,
        "certificate_number" to coupon,
    ),
    eventType = EventType.Funnel.Type.APPSFLYER
)
