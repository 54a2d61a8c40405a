/*
 * Composable nav bar for the avia order screen that turns back and help taps into view model
 * events. Back is always wired, while the help action exists only when the current screen state is
 * Content and is null otherwise.
 */
package ru.torbetra.user_space.presentation.order.avia.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderScreenEvent
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderScreenViewState
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderViewModel
import ru.torbetra.user_space.presentation.order.general.ui.content.OrderScreenNavBar

internal class AviaOrderNavBarContent(
    private val viewModel: AviaOrderViewModel,
    private val screenState: State<AviaOrderScreenViewState>
) : @Composable () -> Unit {

    /**
     * Reading screenState.value here subscribes this composition to the state, so a switch to
     * Content recomposes the bar with the help action.
     */
    @Composable
    override fun invoke() {
        val onBack = { viewModel.handle(AviaOrderScreenEvent.Back) }
        // The help button is only offered once the order content is shown
        val onHelpClick: (() -> Unit)? = if (screenState.value is AviaOrderScreenViewState.Content) {
            { viewModel.handle(AviaOrderScreenEvent.OnHelpBtnClick) }
        } else {
            null
        }
        OrderScreenNavBar(
            onBackClick = onBack,
            onHelpClick = onHelpClick,
        )
    }
}
