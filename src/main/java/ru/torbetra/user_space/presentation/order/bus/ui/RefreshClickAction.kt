/*
 * Retry callback that sends a refresh event to the view model, carrying the order id from the flow
 * config and the error value of the given state.
 */
package ru.torbetra.user_space.presentation.order.bus.ui

import ru.torbetra.user_space.presentation.order.bus.BusOrderScreenDependencies
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderScreenEvent
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderScreenViewState
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderViewModel

internal class RefreshClickAction(
    private val viewModel: BusOrderViewModel,
    private val screenDependencies: BusOrderScreenDependencies,
    private val viewState: BusOrderScreenViewState,
) : () -> Unit {

    override fun invoke() {
        viewModel.handle(
            BusOrderScreenEvent.OnRefreshBtnClick(
                screenDependencies.orderFlowConfig.id.value,
                (viewState as BusOrderScreenViewState.Error).errorType
            )
        )
    }
}
