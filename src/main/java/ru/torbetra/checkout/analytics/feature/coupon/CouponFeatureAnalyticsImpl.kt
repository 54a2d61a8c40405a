/*
 * Screen-scoped facade that callers of coupon analytics talk to. It extends AnalyticsSender with
 * the checkout analytics scope and three sources: user way, funnel and AppMetrica, each of which
 * also implements CouponFeatureAnalytics. Every override builds a lambda that repeats the same
 * call with the same arguments, and send passes it on. Adding an event therefore means extending
 * the interface, this class and every source together, or the code will not compile.
 */
package ru.torbetra.checkout.analytics.feature.coupon

import javax.inject.Inject

import ru.torbetra.checkout.analytics.base.AnalyticsSender
import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope
import ru.torbetra.checkout.analytics.feature.coupon.appmetrica.CouponAnalyticsAppMetricaSource
import ru.torbetra.checkout.analytics.feature.coupon.funnel.CouponAnalyticsFunnelSource
import ru.torbetra.checkout.analytics.feature.coupon.userway.CouponAnalyticsUserWaySource
import ru.torbetra.checkout.core.domain.models.customer.coupon.CouponType
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Sources reach AnalyticsSender in the order user way, funnel, AppMetrica, not in the order of the
 * constructor parameters, so change the super call rather than the parameter list if that order
 * matters.
 */
@ScreenScope
internal class CouponFeatureAnalyticsImpl @Inject constructor(
    userWaySource: CouponAnalyticsUserWaySource,
    appMetricaSource: CouponAnalyticsAppMetricaSource,
    funnelSource: CouponAnalyticsFunnelSource,
    analyticsScope: CheckoutScreenAnalyticsScope,
) : AnalyticsSender<CouponFeatureAnalytics>(
    analyticsScope,
    userWaySource,
    funnelSource,
    appMetricaSource,
), CouponFeatureAnalytics {

    override fun sendCouponBlockShowEvent(
        isShow: Boolean,
    ) {
        send { sendCouponBlockShowEvent(isShow) }
    }

    override fun sendCouponExpandCollapseClickEvent(
        isExpanded: Boolean,
    ) {
        send { sendCouponExpandCollapseClickEvent(isExpanded) }
    }

    override fun sendCouponFieldClickEvent() {
        send { sendCouponFieldClickEvent() }
    }

    override fun sendCouponApplyClickEvent() {
        send { sendCouponApplyClickEvent() }
    }

    override fun sendCouponCancelClickEvent(
        couponType: CouponType,
    ) {
        send { sendCouponCancelClickEvent(couponType) }
    }

    override fun sendCouponApplySuccessEvent(
        coupon: String,
        couponType: CouponType,
    ) {
        // Both arguments pass through untouched, and each source chooses which of them to report.
        send { sendCouponApplySuccessEvent(coupon, couponType) }
    }

    override fun sendCouponApplyErrorEvent(
        coupon: String,
    ) {
        send { sendCouponApplyErrorEvent(coupon) }
    }

    override fun sendCouponApplyEmptyErrorEvent() {
        send { sendCouponApplyEmptyErrorEvent() }
    }

    override fun sendPreviewCouponShownEvent(coupon: String) {
        send { sendPreviewCouponShownEvent(coupon) }
    }

    override fun sendPreviewCouponApplyClickEvent(coupon: String) {
        send { sendPreviewCouponApplyClickEvent(coupon) }
    }
}
