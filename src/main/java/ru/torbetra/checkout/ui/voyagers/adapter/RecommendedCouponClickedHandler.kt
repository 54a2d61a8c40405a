/*
 * Adapts VoyagersViewModel to a no-argument callback that calls onRecommendedCouponClicked each
 * time it is invoked.
 */
package ru.torbetra.checkout.ui.voyagers.adapter

import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel

internal class RecommendedCouponClickedHandler(
    private val viewModel: VoyagersViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.onRecommendedCouponClicked()
    }
}
