/*
 * Turns a tap on the order card's book-again control into an OnCardBookAgainClick event that
 * carries the order's rebooking deeplink, and hands it to the view model.
 */
package ru.torbetra.user_space.presentation.order.avia.ui

import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderScreenEvent
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderScreenViewState
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderViewModel

internal class AviaOrderCardBookAgainClick(
    private val viewModel: AviaOrderViewModel,
    private val viewState: AviaOrderScreenViewState,
) : Function0<Unit> {

    override fun invoke() {
        // Throws ClassCastException unless the state captured at construction is Content.
        val deeplink = (viewState as AviaOrderScreenViewState.Content)
            .aboutOrder.bookAgainDeeplink

        viewModel.handle(
            AviaOrderScreenEvent.OnCardBookAgainClick(deeplink)
        )
    }
}
