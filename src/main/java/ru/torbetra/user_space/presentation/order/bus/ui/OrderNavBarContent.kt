/*
 * Composable navigation bar for the bus order screen. It wires the back and help callbacks to the
 * view model and reads the screen state on each composition.
 */
package ru.torbetra.user_space.presentation.order.bus.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderScreenViewState
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderViewModel
import ru.torbetra.user_space.presentation.order.general.ui.content.OrderScreenNavBar

internal class OrderNavBarContent(
    private val viewModel: BusOrderViewModel,
    private val state: State<BusOrderScreenViewState>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        OrderScreenNavBar(
            onBackClick = BackClickAction(viewModel),
            onHelpClick = if (state.value is BusOrderScreenViewState.Content) {
                HelpClickAction(viewModel)
            } else {
                null
            }
        )
    }
}
