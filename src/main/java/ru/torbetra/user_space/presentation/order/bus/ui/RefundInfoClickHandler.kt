/*
 * Forwards a refund info tap to the view model as OnRefundInfoClick. Unlike the bubble handler,
 * which passes the whole model, it carries only the dialog part of the refund conditions.
 */
package ru.torbetra.user_space.presentation.order.bus.ui

import ru.torbetra.user_space.presentation.order.bus.model.BusRefundConditionsUiModel
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderScreenEvent
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderViewModel

class RefundInfoClickHandler(
    private val viewModel: BusOrderViewModel,
) : (BusRefundConditionsUiModel.DialogUiModel) -> Unit {
    override fun invoke(dialog: BusRefundConditionsUiModel.DialogUiModel) {
        viewModel.handle(BusOrderScreenEvent.OnRefundInfoClick(dialog))
    }
}
