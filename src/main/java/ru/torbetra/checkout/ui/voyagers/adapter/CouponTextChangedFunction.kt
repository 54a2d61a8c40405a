/*
 * Passes each coupon text value unchanged to onCouponTextChanged, including an empty string.
 */
package ru.torbetra.checkout.ui.voyagers.adapter

import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel

internal class CouponTextChangedFunction(
    private val viewModel: VoyagersViewModel
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        viewModel.onCouponTextChanged(text);
    }
}
