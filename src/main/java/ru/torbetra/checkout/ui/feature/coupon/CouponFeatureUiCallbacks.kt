/*
 * Callbacks for coupon UI actions: expand or collapse, field, clear and button clicks, text edits,
 * and recommended-coupon clicks and impressions.
 */
package ru.torbetra.checkout.ui.feature.coupon

interface CouponFeatureUiCallbacks {

  fun onCouponExpandCollapseClicked()

  fun onClearCouponFieldClicked()

  fun onCouponButtonClicked()

  fun onCouponFieldClicked()

  fun onCouponTextChanged(
    couponText: String
  )

  fun onRecommendedCouponClicked()

  fun onRecommendedCouponShown()
}
