/*
 * Sends OnBubbleNewOrderBtnClick with the order's bookAgainDeeplink when the bubble's new-order
 * button is tapped, reusing the deeplink that the card's book-again action also sends.
 */
package ru.torbetra.user_space.presentation.order.avia.ui

import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderScreenEvent
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderScreenViewState
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderViewModel

internal class AviaOrderBubbleNewOrderClick(
    private val viewModel: AviaOrderViewModel,
    private val viewState: AviaOrderScreenViewState,
) : Function0<Unit> {

    override fun invoke() {
        // Throws ClassCastException if the captured state is not Content.
        val deeplink = (viewState as AviaOrderScreenViewState.Content)
            .aboutOrder.bookAgainDeeplink

        viewModel.handle(
            AviaOrderScreenEvent.OnBubbleNewOrderBtnClick(deeplink)
        )
    }
}
