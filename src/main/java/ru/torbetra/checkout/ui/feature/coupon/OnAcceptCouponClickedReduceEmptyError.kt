/*
 * Function object that delegates each state to reduceCouponEmptyError. Holding the reducer lets
 * this transform be passed wherever a plain state function is expected.
 */
package ru.torbetra.checkout.ui.feature.coupon

import ru.torbetra.checkout.ui.feature.coupon.reducer.CouponFeatureStateReducer
import ru.torbetra.checkout.ui.feature.coupon.state.CouponFeatureState

private class OnAcceptCouponClickedReduceEmptyError(
    private val reducer: CouponFeatureStateReducer
) : (CouponFeatureState) -> CouponFeatureState {

    override fun invoke(state: CouponFeatureState): CouponFeatureState {
        return reducer.reduceCouponEmptyError(state)
    }
}
