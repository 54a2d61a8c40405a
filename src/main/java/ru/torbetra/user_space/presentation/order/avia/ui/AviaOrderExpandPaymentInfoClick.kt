/*
 * Forwards a toggle of the payment-info section to the view model as OnExpandPaymentInfoClick,
 * passing the Boolean it receives unchanged so the view model learns the expanded state.
 */
package ru.torbetra.user_space.presentation.order.avia.ui

import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderScreenEvent
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderViewModel

internal class AviaOrderExpandPaymentInfoClick(
    private val viewModel: AviaOrderViewModel,
) : Function1<Boolean, Unit> {

    override fun invoke(isExpanded: Boolean) {
        viewModel.handle(
            AviaOrderScreenEvent.OnExpandPaymentInfoClick(
                isExpanded
            )
        )
    }
}
