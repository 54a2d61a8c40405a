/*
 * Adapts VoyagersViewModel to a no-argument callback that reports every invocation to
 * onRecommendedCouponShown.
 */
package ru.torbetra.checkout.ui.voyagers.adapter

import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel

internal class RecommendedCouponShownHandler(
    private val viewModel: VoyagersViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.onRecommendedCouponShown()
    }
}
