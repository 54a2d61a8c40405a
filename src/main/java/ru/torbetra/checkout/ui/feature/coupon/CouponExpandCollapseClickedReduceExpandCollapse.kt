/*
 * Function object that toggles the coupon block through reduceCouponExpandCollapse. The reducer
 * computes the new expanded or collapsed state from the state passed to invoke.
 */
package ru.torbetra.checkout.ui.feature.coupon

import ru.torbetra.checkout.ui.feature.coupon.reducer.CouponFeatureStateReducer
import ru.torbetra.checkout.ui.feature.coupon.state.CouponFeatureState

private class CouponExpandCollapseClickedReduceExpandCollapse(
    private val reducer: CouponFeatureStateReducer
) : (CouponFeatureState) -> CouponFeatureState {

    override fun invoke(state: CouponFeatureState): CouponFeatureState {
        return reducer.reduceCouponExpandCollapse(state)
    }
}
