/*
 * Sends the full-refund-guarantee more-details click event to the view model each time this
 * no-argument callback runs; it keeps only the view model reference.
 */
package ru.torbetra.user_space.presentation.order.avia.ui

import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderScreenEvent
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderViewModel

private class FullRefundGuaranteeMoreDetailsHandler(private val viewModel: AviaOrderViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.handle(AviaOrderScreenEvent.OnFullRefundGuaranteeMoreDetailsClick)
    }
}
