/*
 * Suspend callback bound to one order price feature that forwards every coupon state it receives,
 * unchanged, to that feature's onCouponChanged.
 */
package ru.torbetra.checkout.ui.voyagers.model

import ru.torbetra.checkout.ui.feature.coupon.state.CouponFeatureState
import ru.torbetra.checkout.ui.feature.order_price.OrderPriceFeature

internal class VoyagersViewModelBindOrderPriceFeatureOnCouponChanged(private val receiver: OrderPriceFeature) :
    suspend (CouponFeatureState) -> Unit {
    override suspend fun invoke(couponState: CouponFeatureState) {
        receiver.onCouponChanged(couponState)
    }
}
