/*
 * Reacts to a change of the selected payment option by restricting or reloading the coupon block.
 * If the selected option carries a coupon restriction, the state goes through the dedicated
 * reducer and nothing else runs. Otherwise, only a feature in the Unavailable state is revived
 * with fresh data from the repo.
 */
package ru.torbetra.checkout.ui.feature.coupon

import ru.torbetra.checkout.core.domain.models.base.Restriction
import ru.torbetra.checkout.ui.feature.coupon.state.CouponFeatureState
import ru.torbetra.checkout.ui.feature.payment_option.state.PaymentOptionFeatureState
import ru.torbetra.checkout.utils.mvi.MviFeature

internal class CouponFeatureOnPaymentOptionChanged(
    private val paymentOptionFeatureState: PaymentOptionFeatureState,
    private val couponFeature: CouponFeature,
) {
    suspend operator fun invoke(feature: MviFeature<CouponFeatureState, CouponFeatureEvent>) {
        // With no selected option, the restriction list is empty, so this counts as unrestricted.
        val isCouponRestrictionExists =
            paymentOptionFeatureState.selectedPaymentOption?.restrictions
                .orEmpty()
                .contains(Restriction.Coupon)
        if (isCouponRestrictionExists) {
            couponFeature.reduce(
                PaymentOptionChangedReduceRestricted(couponFeature.stateReducer),
            )
            return
        }
        // Coupon states other than Unavailable are left untouched.
        if (feature.state !is CouponFeatureState.Unavailable) return

        // купон снова доступен: загружаем данные о нём заново
        val couponInfo = couponFeature.repo.getCouponInfo() ?: return
        val acceptedCoupon = couponFeature.repo.getAcceptedCoupon()
        couponFeature.reduce {
            couponFeature.stateReducer.reduceDataLoaded(this, acceptedCoupon, couponInfo)
        }
    }
}
