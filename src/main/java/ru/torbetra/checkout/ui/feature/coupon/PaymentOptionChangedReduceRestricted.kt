/*
 * Function object that sends each state through reduceCouponRestrictedByPaymentOption. The reducer
 * alone decides how the state is restricted, and invoke returns that result unchanged.
 */
package ru.torbetra.checkout.ui.feature.coupon

import ru.torbetra.checkout.ui.feature.coupon.reducer.CouponFeatureStateReducer
import ru.torbetra.checkout.ui.feature.coupon.state.CouponFeatureState

internal class PaymentOptionChangedReduceRestricted(
    private val reducer: CouponFeatureStateReducer
) : (CouponFeatureState) -> CouponFeatureState {

    override fun invoke(state: CouponFeatureState): CouponFeatureState {
        return reducer.reduceCouponRestrictedByPaymentOption(state)
    }
}
