/*
 * Sends the parameterless OnBubbleShow event to the view model each time it is invoked, signalling
 * that the bubble has been shown.
 */
package ru.torbetra.user_space.presentation.order.avia.ui

import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderScreenEvent
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderViewModel

internal class AviaOrderBubbleShow(
    private val viewModel: AviaOrderViewModel,
) : Function0<Unit> {

    override fun invoke() {
        viewModel.handle(
            AviaOrderScreenEvent.OnBubbleShow,
        )
    }
}
