/*
 * A no-argument function, and each call invokes onCouponExpandCollapseClicked on the held view
 * model.
 */
package ru.torbetra.checkout.ui.voyagers.adapter

import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel

internal class CouponExpandCollapseClickedFunction(
    private val viewModel: VoyagersViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onCouponExpandCollapseClicked();
    }
}
