/*
 * Wraps reduceCouponAccepting as a state-to-state function. The reducer alone decides the
 * accepting state, and invoke only forwards the state it receives.
 */
package ru.torbetra.checkout.ui.feature.coupon

import ru.torbetra.checkout.ui.feature.coupon.reducer.CouponFeatureStateReducer
import ru.torbetra.checkout.ui.feature.coupon.state.CouponFeatureState

private class OnAcceptCouponClickedReduceAccepting(
    private val reducer: CouponFeatureStateReducer
) : (CouponFeatureState) -> CouponFeatureState {

    override fun invoke(state: CouponFeatureState): CouponFeatureState {
        return reducer.reduceCouponAccepting(state)
    }
}
