/*
 * Adapts reduceCouponEditing into a (CouponFeatureState) -> CouponFeatureState function object.
 * invoke returns the reducer's result unchanged and adds no logic.
 */
package ru.torbetra.checkout.ui.feature.coupon

import ru.torbetra.checkout.ui.feature.coupon.reducer.CouponFeatureStateReducer
import ru.torbetra.checkout.ui.feature.coupon.state.CouponFeatureState

private class CancelAcceptedCouponReduceEditing(
    private val reducer: CouponFeatureStateReducer
) : (CouponFeatureState) -> CouponFeatureState {

    override fun invoke(state: CouponFeatureState): CouponFeatureState {
        return reducer.reduceCouponEditing(state)
    }
}
