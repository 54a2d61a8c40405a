/*
 * Forwards a tap on the bubble's refund-calculation link to the view model as an
 * OnBubbleHowRefundCalculatedClick event, which carries the whole refund conditions model it was
 * called with.
 */
package ru.torbetra.user_space.presentation.order.bus.ui

import ru.torbetra.user_space.presentation.order.bus.model.BusRefundConditionsUiModel
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderScreenEvent
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderViewModel

class BubbleHowRefundCalculatedHandler(
    private val viewModel: BusOrderViewModel,
) : (BusRefundConditionsUiModel) -> Unit {
    override fun invoke(refundConditionsUiModel: BusRefundConditionsUiModel) {
        viewModel.handle(
            BusOrderScreenEvent.OnBubbleHowRefundCalculatedClick(refundConditionsUiModel),
        )
    }
}
