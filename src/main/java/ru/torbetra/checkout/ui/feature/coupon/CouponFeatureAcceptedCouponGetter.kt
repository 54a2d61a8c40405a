/*
 * Exposes reading the accepted coupon from coupon state as a singleton function value, returning
 * null whenever the state holds none.
 */
package ru.torbetra.checkout.ui.feature.coupon

import ru.torbetra.checkout.core.domain.models.customer.coupon.AcceptedCoupon
import ru.torbetra.checkout.ui.feature.coupon.state.CouponFeatureState

internal object CouponFeatureAcceptedCouponGetter : (CouponFeatureState) -> AcceptedCoupon? {

    override fun invoke(state: CouponFeatureState): AcceptedCoupon? {
        return state.acceptedCoupon
    }
}
