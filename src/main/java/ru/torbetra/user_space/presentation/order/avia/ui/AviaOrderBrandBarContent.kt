/*
 * Composable bottom bar that shows the brand button only when the screen is in the Content state
 * and that state carries a brand button model; otherwise nothing is drawn. A tap sends
 * OnBrandBtnClick to the view model.
 */
package ru.torbetra.user_space.presentation.order.avia.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderScreenEvent
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderScreenViewState
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderViewModel

internal class AviaOrderBrandBarContent(
    private val screenState: State<AviaOrderScreenViewState>,
    private val viewModel: AviaOrderViewModel
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val state = screenState.value
        // The safe cast gives null for any non-Content state, so both missing cases end in the
        // same branch where nothing is drawn.
        val brandButtonUi = (state as? AviaOrderScreenViewState.Content)?.brandButtonUiModel
        brandButtonUi?.let { uiModel ->
            GeneralBottomBar(
                model = uiModel.text,
                onClick = {
                    viewModel.handle(AviaOrderScreenEvent.OnBrandBtnClick)
                },
            )
        }
    }
}
