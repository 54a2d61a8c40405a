/*
 * Contract for coupon block analytics: block visibility, expand and collapse, field and apply
 * taps, preview coupons, cancel and apply outcomes. Several implementations share it, so one call
 * can feed different trackers.
 */
package ru.torbetra.checkout.analytics.feature.coupon

import ru.torbetra.checkout.core.domain.models.customer.coupon.CouponType

interface CouponFeatureAnalytics {

    fun sendCouponBlockShowEvent(
        isShow: Boolean,
    )

    fun sendCouponExpandCollapseClickEvent(
        isExpanded: Boolean,
    )

    fun sendCouponFieldClickEvent()

    fun sendPreviewCouponShownEvent(
        coupon: String,
    )

    fun sendPreviewCouponApplyClickEvent(
        coupon: String,
    )

    fun sendCouponApplyClickEvent()

    fun sendCouponCancelClickEvent(
        couponType: CouponType,
    )

    /**
     * Only the success event carries both the coupon text and its CouponType.
     */
    fun sendCouponApplySuccessEvent(
        coupon: String,
        couponType: CouponType,
    )

    fun sendCouponApplyErrorEvent(
        coupon: String,
    )

    fun sendCouponApplyEmptyErrorEvent()

}
