/*
 * Click handler for the refresh button on the error state, sending a refresh event with the order
 * id from the screen configuration and the flow held by the error state.
 */
package ru.torbetra.user_space.presentation.order.avia.ui

import ru.torbetra.user_space.presentation.order.avia.AviaOrderScreenDependencies
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderScreenEvent
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderScreenViewState
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderViewModel

internal class AviaOrderRefreshClick(
    private val viewModel: AviaOrderViewModel,
    private val screenDependencies: AviaOrderScreenDependencies,
    private val viewState: AviaOrderScreenViewState
) : () -> Unit {

    override fun invoke() {
        // The cast throws ClassCastException unless the state captured at construction is Error,
        // so this handler may only be built for that state.
        val viewStateError = viewState as AviaOrderScreenViewState.Error
        viewModel.handle(
            AviaOrderScreenEvent.OnRefreshBtnClick(
                orderNumber = screenDependencies.orderFlowConfig.id.value,
                error = viewStateError.errorType,
            )
        )
    }
}
