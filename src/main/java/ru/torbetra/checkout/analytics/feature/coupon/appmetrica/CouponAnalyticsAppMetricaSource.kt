/*
 * Turns coupon analytics calls into AppMetrica events sent through AppMetricaAnalyticsTracker.
 * Every event carries a page value built from the injected screen. Only the apply success event
 * adds a converted coupon type, and the raw coupon text is never sent. Block show, preview and
 * cancel calls send nothing to AppMetrica, while the apply error and the empty input error both
 * produce the same alert event.
 */
package ru.torbetra.checkout.analytics.feature.coupon.appmetrica

import javax.inject.Inject

import ru.torbetra.checkout.analytics.base.appmetrica.AppMetricaAnalyticsTracker
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaCouponType
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaPage
import ru.torbetra.checkout.analytics.feature.coupon.CouponFeatureAnalytics
import ru.torbetra.checkout.analytics.feature.coupon.appmetrica.event.CertificateAlertShowAppMetricaEvent
import ru.torbetra.checkout.analytics.feature.coupon.appmetrica.event.CertificateApplySuccessShowAppMetricaEvent
import ru.torbetra.checkout.analytics.feature.coupon.appmetrica.event.CertificateApplyTapAppMetricaEvent
import ru.torbetra.checkout.analytics.feature.coupon.appmetrica.event.CertificateCloseTapAppMetricaEvent
import ru.torbetra.checkout.analytics.feature.coupon.appmetrica.event.CertificateFieldTapAppMetricaEvent
import ru.torbetra.checkout.analytics.feature.coupon.appmetrica.event.CertificateTapAppMetricaEvent
import ru.torbetra.checkout.core.domain.models.customer.coupon.CouponType
import ru.torbetra.checkout.ui.base.model.VisibleSource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class CouponAnalyticsAppMetricaSource @Inject constructor(
    private val analyticsTracker: AppMetricaAnalyticsTracker,
    screen: VisibleSource.Screen,
) : CouponFeatureAnalytics {

    /**
     * Built from the screen on the first event that needs it, then reused for every later event of
     * this screen-scoped instance.
     */
    private val page by lazy { AppMetricaPage.create(screen) }

    override fun sendCouponExpandCollapseClickEvent(
        isExpanded: Boolean,
    ) {
        // Chooses by the state passed in: true sends the close tap event, and false sends the
        // plain tap event.
        val event = if (isExpanded) {
            CertificateCloseTapAppMetricaEvent(page)
        } else {
            CertificateTapAppMetricaEvent(page)
        }
        analyticsTracker.sendAppMetricaEvent(event)
    }

    override fun sendCouponFieldClickEvent() {
        val event = CertificateFieldTapAppMetricaEvent(page)
        analyticsTracker.sendAppMetricaEvent(event)
    }

    override fun sendCouponApplyClickEvent() {
        analyticsTracker.sendAppMetricaEvent(
            CertificateApplyTapAppMetricaEvent(page),
        )
    }

    override fun sendCouponCancelClickEvent(
        couponType: CouponType,
    ) {
    }

    /**
     * CouponType is mapped to the AppMetrica coupon type, and the coupon argument is ignored.
     */
    override fun sendCouponApplySuccessEvent(
        coupon: String,
        couponType: CouponType,
    ) {
        analyticsTracker.sendAppMetricaEvent(
            CertificateApplySuccessShowAppMetricaEvent(
                page,
                AppMetricaCouponType.create(couponType),
            )
        )
    }

    /**
     * The coupon string is dropped, so this event cannot be told apart from the empty input error
     * sent below.
     */
    override fun sendCouponApplyErrorEvent(
        coupon: String,
    ) {
        analyticsTracker.sendAppMetricaEvent(
            CertificateAlertShowAppMetricaEvent(page)
        )
    }

    override fun sendCouponApplyEmptyErrorEvent() {
        analyticsTracker.sendAppMetricaEvent(
            CertificateAlertShowAppMetricaEvent(page)
        )
    }

    override fun sendCouponBlockShowEvent(isShow: Boolean) {
        // do nothing
    }

    override fun sendPreviewCouponShownEvent(coupon: String) {
        // do nothing
    }

    override fun sendPreviewCouponApplyClickEvent(coupon: String) {
        // do nothing
    }
}
