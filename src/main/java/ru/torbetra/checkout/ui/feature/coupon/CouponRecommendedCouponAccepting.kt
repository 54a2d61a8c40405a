/*
 * Wraps the reducer's recommended-coupon-accepting step as a plain state-to-state function, so it
 * can be passed wherever such a function is expected.
 */
package ru.torbetra.checkout.ui.feature.coupon

import ru.torbetra.checkout.ui.feature.coupon.reducer.CouponFeatureStateReducer
import ru.torbetra.checkout.ui.feature.coupon.state.CouponFeatureState

private class CouponRecommendedCouponAccepting(
    private val reducer: CouponFeatureStateReducer,
) : (CouponFeatureState) -> CouponFeatureState {

    override fun invoke(state: CouponFeatureState): CouponFeatureState {
        return reducer.reduceRecommendedCouponAccepting(state)
    }
}
