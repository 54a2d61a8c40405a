/*
 * Turns reduceCouponEditing into a reusable (CouponFeatureState) -> CouponFeatureState value. It
 * has no state beyond the reducer, and invoke simply returns the reducer's output.
 */
package ru.torbetra.checkout.ui.feature.coupon

import ru.torbetra.checkout.ui.feature.coupon.reducer.CouponFeatureStateReducer
import ru.torbetra.checkout.ui.feature.coupon.state.CouponFeatureState

private class CancelCouponClickedReduceEditing(
    private val reducer: CouponFeatureStateReducer
) : (CouponFeatureState) -> CouponFeatureState {

    override fun invoke(state: CouponFeatureState): CouponFeatureState {
        return reducer.reduceCouponEditing(state)
    }
}
