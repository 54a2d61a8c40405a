/*
 * A no-argument function, and every call invokes onCouponButtonClicked on the held view model.
 */
package ru.torbetra.checkout.ui.voyagers.adapter

import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel

internal class CouponButtonClickedFunction(
    private val viewModel: VoyagersViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onCouponButtonClicked();
    }
}
