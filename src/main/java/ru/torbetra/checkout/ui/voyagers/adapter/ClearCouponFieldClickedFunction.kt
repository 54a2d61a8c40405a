/*
 * A no-argument function, and every call invokes onClearCouponFieldClicked on the held view model.
 */
package ru.torbetra.checkout.ui.voyagers.adapter

import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel

internal class ClearCouponFieldClickedFunction(
    private val viewModel: VoyagersViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onClearCouponFieldClicked();
    }
}
