/*
 * Reports coupon activity to the funnel tracker for one screen. It implements the same
 * CouponFeatureAnalytics contract as the user-way source, but only one callback does anything.
 * Every method returns Unit with no side effect except sendCouponApplySuccessEvent. That method
 * wraps the coupon text and its converted type in an ApplyCertificateSuccessShowAppsFlyerEvent,
 * along with a page parameter built from the injected screen, and sends it. One instance lives per
 * screen scope, so the page parameter always describes that screen.
 */
package ru.torbetra.checkout.analytics.feature.coupon.funnel

import javax.inject.Inject

import ru.torbetra.checkout.analytics.base.funnel.FunnelAnalyticsTracker
import ru.torbetra.checkout.analytics.base.userway.models.UserWayCouponType
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.checkout.analytics.feature.coupon.CouponFeatureAnalytics
import ru.torbetra.checkout.analytics.feature.coupon.funnel.event.ApplyCertificateSuccessShowAppsFlyerEvent
import ru.torbetra.checkout.core.domain.models.customer.coupon.CouponType
import ru.torbetra.checkout.ui.base.model.VisibleSource
import ru.torbetra.checkout.utils.unsafeLazy
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class CouponAnalyticsFunnelSource @Inject constructor(
    private val funnelAnalyticsTracker: FunnelAnalyticsTracker,
    screen: VisibleSource.Screen,
) : CouponFeatureAnalytics {
    /**
     * Page parameter derived from the screen given at construction; it is the only page value this
     * class ever sends.
     */
    private val pageActual by unsafeLazy {
        PageUserWayParam.create(screen)
    }

    override fun sendCouponBlockShowEvent(isShow: Boolean) = Unit

    override fun sendCouponExpandCollapseClickEvent(isExpanded: Boolean) = Unit

    override fun sendCouponFieldClickEvent() = Unit

    override fun sendCouponApplyClickEvent() = Unit

    override fun sendCouponCancelClickEvent(couponType: CouponType) = Unit

    /**
     * The domain CouponType goes through UserWayCouponType.create before reaching the event,
     * because the event constructor accepts only the user-way type.
     */
    override fun sendCouponApplySuccessEvent(
        coupon: String,
        couponType: CouponType,
    ) {
        funnelAnalyticsTracker.sendFunnelEvent(
            ApplyCertificateSuccessShowAppsFlyerEvent(
                page = pageActual,
                coupon = coupon,
                couponType = UserWayCouponType.create(couponType),
            )
        )
    }

    override fun sendCouponApplyErrorEvent(coupon: String) = Unit

    override fun sendCouponApplyEmptyErrorEvent() = Unit

    override fun sendPreviewCouponShownEvent(coupon: String) = Unit

    override fun sendPreviewCouponApplyClickEvent(coupon: String) = Unit
}
