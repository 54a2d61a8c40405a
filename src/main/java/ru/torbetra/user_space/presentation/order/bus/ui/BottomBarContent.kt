/*
 * Composable bottom bar that shows one main button, whose title and click action come from the
 * current state's brand button model.
 */
package ru.torbetra.user_space.presentation.order.bus.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import ru.torbetra.user_space.presentation.order.avia.ui.GeneralBottomBar
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderScreenViewState
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderViewModel

internal class BottomBarContent(
    private val state: State<BusOrderScreenViewState>,
    private val viewModel: BusOrderViewModel,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The safe cast yields null for any state other than Content. The bar therefore renders
        // nothing unless the state is Content and has a brand button model.
        val buttonModel = (state.value as? BusOrderScreenViewState.Content)?.brandButtonUiModel
        if (buttonModel != null) {
            GeneralBottomBar(
                model = buttonModel.text,
                onClick = BrandButtonClickAction(viewModel, buttonModel),
            )
        }
    }
}
