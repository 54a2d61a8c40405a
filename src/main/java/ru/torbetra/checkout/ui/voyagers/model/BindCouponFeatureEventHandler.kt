/*
 * Wraps VoyagersViewModel as a suspend function, so every CouponFeatureEvent passed in goes
 * straight to handleCouponFeatureEvent.
 */
package ru.torbetra.checkout.ui.voyagers.model

import ru.torbetra.checkout.ui.feature.coupon.CouponFeatureEvent

internal class BindCouponFeatureEventHandler(
    private val viewModel: VoyagersViewModel
) : suspend (CouponFeatureEvent) -> Unit {

    override suspend operator fun invoke(event: CouponFeatureEvent) {
        viewModel.handleCouponFeatureEvent(event)
    }

}
