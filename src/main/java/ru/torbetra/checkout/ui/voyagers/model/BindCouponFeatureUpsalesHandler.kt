/*
 * Lets CouponFeature act as a suspend function over UpsalesFeatureState, calling onUpsalesChanged
 * with each state it receives.
 */
package ru.torbetra.checkout.ui.voyagers.model

import ru.torbetra.checkout.ui.feature.coupon.CouponFeature
import ru.torbetra.checkout.ui.feature.upsales.state.UpsalesFeatureState

internal class BindCouponFeatureUpsalesHandler(
    private val couponFeature: CouponFeature
) : suspend (UpsalesFeatureState) -> Unit {

    override suspend operator fun invoke(state: UpsalesFeatureState) {
        couponFeature.onUpsalesChanged(state)
    }

}
