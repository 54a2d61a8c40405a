/*
 * Turns coupon block interactions on one screen into user-way analytics events, with one event
 * class per CouponFeatureAnalytics callback. Each method builds its event from a screen-derived
 * page value plus any coupon text or type passed in. It then hands the event straight to the
 * injected UserWayAnalyticsTracker. The class holds no state beyond its two page values.
 * sendCouponBlockShowEvent is the only method that uses pageActual and the tracker's send; every
 * other method uses the deprecated page and sendUserWayEvent.
 */
package ru.torbetra.checkout.analytics.feature.coupon.userway

import javax.inject.Inject

import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker
import ru.torbetra.checkout.analytics.base.userway.models.UserWayCouponType
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.checkout.analytics.base.userway.parameter.ElementStateUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.checkout.analytics.feature.coupon.CouponFeatureAnalytics
import ru.torbetra.checkout.analytics.feature.coupon.userway.event.ApplyCertificateClickUserWayEvent
import ru.torbetra.checkout.analytics.feature.coupon.userway.event.ApplyCertificateSuccessShowUserWayEvent
import ru.torbetra.checkout.analytics.feature.coupon.userway.event.CertificateAlertShowUserWayEvent
import ru.torbetra.checkout.analytics.feature.coupon.userway.event.CertificateCancelClickUserWayEvent
import ru.torbetra.checkout.analytics.feature.coupon.userway.event.CertificateClickUserWayEvent
import ru.torbetra.checkout.analytics.feature.coupon.userway.event.CertificateCloseClickUserWayEvent
import ru.torbetra.checkout.analytics.feature.coupon.userway.event.CertificateFieldClickUserWayEvent
import ru.torbetra.checkout.analytics.feature.coupon.userway.event.CheckoutApplyPreviewCertificateClickUserWayEvent
import ru.torbetra.checkout.analytics.feature.coupon.userway.event.CheckoutPreviewCertificateShownUserWayEvent
import ru.torbetra.checkout.analytics.feature.coupon.userway.event.PromoCodeShownUserWayEvent
import ru.torbetra.checkout.core.domain.models.customer.coupon.CouponType
import ru.torbetra.checkout.ui.base.model.VisibleSource
import ru.torbetra.checkout.utils.unsafeLazy
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class CouponAnalyticsUserWaySource @Inject constructor(
    private val analyticsTracker: UserWayAnalyticsTracker,
    screen: VisibleSource.Screen,
) : CouponFeatureAnalytics {

    /**
     * Legacy UserWayPage built from the same screen as pageActual and still read by every event
     * except the block-show one.
     */
    @Deprecated("Перевести на pageActual")
    @Suppress("DEPRECATION")
    private val page by unsafeLazy {
        UserWayPage.create(screen)
    }

    private val pageActual by unsafeLazy {
        PageUserWayParam.create(screen)
    }

    /**
     * isShow becomes an element-state parameter, so a single event class reports both the shown
     * and the hidden state of the block.
     */
    override fun sendCouponBlockShowEvent(isShow: Boolean) {
        analyticsTracker.send(
            PromoCodeShownUserWayEvent(pageActual, ElementStateUserWayParam.create(isShow))
        )
    }

    /**
     * isExpanded = true yields CertificateCloseClickUserWayEvent, and false yields
     * CertificateClickUserWayEvent; both carry only the page.
     */
    override fun sendCouponExpandCollapseClickEvent(isExpanded: Boolean) {
        val event = if (isExpanded) {
            CertificateCloseClickUserWayEvent(page = page)
        } else {
            CertificateClickUserWayEvent(page = page)
        }
        analyticsTracker.sendUserWayEvent(event)
    }

    override fun sendCouponFieldClickEvent() {
        analyticsTracker.sendUserWayEvent(CertificateFieldClickUserWayEvent(page = page))
    }

    override fun sendCouponApplyClickEvent() {
        analyticsTracker.sendUserWayEvent(ApplyCertificateClickUserWayEvent(page = page))
    }

    /**
     * The domain CouponType is converted with UserWayCouponType.create, so the event carries the
     * user-way form of the cancelled coupon's type.
     */
    override fun sendCouponCancelClickEvent(couponType: CouponType) {
        analyticsTracker.sendUserWayEvent(
            CertificateCancelClickUserWayEvent(
                page = page,
                couponType = UserWayCouponType.create(couponType = couponType),
            )
        )
    }

    /**
     * Carries the coupon text exactly as given plus its converted type, using the legacy page
     * rather than pageActual.
     */
    override fun sendCouponApplySuccessEvent(coupon: String, couponType: CouponType) {
        analyticsTracker.sendUserWayEvent(
            ApplyCertificateSuccessShowUserWayEvent(
                page = page,
                coupon = coupon,
                couponType = UserWayCouponType.create(couponType = couponType),
            )
        )
    }

    /**
     * A failed apply and an empty-input failure share CertificateAlertShowUserWayEvent; this
     * variant attaches the coupon text.
     */
    override fun sendCouponApplyErrorEvent(coupon: String) {
        analyticsTracker.sendUserWayEvent(
            CertificateAlertShowUserWayEvent(
                page = page,
                coupon = coupon,
            )
        )
    }

    /**
     * Same alert event without a coupon argument, relying on that constructor's default, so the
     * empty-input case is reported with no coupon value.
     */
    override fun sendCouponApplyEmptyErrorEvent() {
        analyticsTracker.sendUserWayEvent(CertificateAlertShowUserWayEvent(page = page))
    }

    /**
     * Preview callbacks attach the previewed coupon text to the event unchanged.
     */
    override fun sendPreviewCouponShownEvent(coupon: String) {
        analyticsTracker.sendUserWayEvent(
            CheckoutPreviewCertificateShownUserWayEvent(
                page = page,
                coupon = coupon,
            )
        )
    }

    override fun sendPreviewCouponApplyClickEvent(coupon: String) {
        analyticsTracker.sendUserWayEvent(
            CheckoutApplyPreviewCertificateClickUserWayEvent(
                page = page,
                coupon = coupon,
            )
        )
    }
}
