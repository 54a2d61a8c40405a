/*
 * Lets CouponFeature act as a suspend function over PaymentOptionFeatureState, passing each state
 * it receives unchanged to onPaymentOptionChanged.
 */
package ru.torbetra.checkout.ui.voyagers.model

import ru.torbetra.checkout.ui.feature.coupon.CouponFeature
import ru.torbetra.checkout.ui.feature.payment_option.state.PaymentOptionFeatureState

internal class BindCouponFeaturePaymentOptionHandler(
    private val couponFeature: CouponFeature
) : suspend (PaymentOptionFeatureState) -> Unit {

    override suspend operator fun invoke(state: PaymentOptionFeatureState) {
        couponFeature.onPaymentOptionChanged(state)
    }

}
