/*
 * A no-argument function, and each invocation calls onCashbackInfoClicked on the held view model.
 */
package ru.torbetra.checkout.ui.voyagers.adapter

import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel

internal class CashbackInfoClickedFunction(
    private val viewModel: VoyagersViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onCashbackInfoClicked();
    }
}
