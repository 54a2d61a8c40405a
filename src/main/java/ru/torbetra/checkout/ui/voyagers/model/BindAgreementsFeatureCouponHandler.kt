/*
 * Adapts AgreementsFeature into a suspend function over CouponFeatureState, so each coupon state
 * passed in goes unchanged to handleChangedCoupon.
 */
package ru.torbetra.checkout.ui.voyagers.model

import ru.torbetra.checkout.ui.feature.agreements.AgreementsFeature
import ru.torbetra.checkout.ui.feature.coupon.state.CouponFeatureState

internal class BindAgreementsFeatureCouponHandler(
    private val agreementsFeature: AgreementsFeature
) : suspend (CouponFeatureState) -> Unit {

    override suspend operator fun invoke(state: CouponFeatureState) {
        agreementsFeature.handleChangedCoupon(state)
    }

}
