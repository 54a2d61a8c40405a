/*
 * Reports a tap on a flight-info item by sending OnAviaCardFlightInfoClick with both the tapped
 * flight model and the whole Content screen state captured at construction.
 */
package ru.torbetra.user_space.presentation.order.avia.ui

import ru.torbetra.user_space.presentation.order.avia.flight_info.model.AviaFlightInfoUiModel
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderScreenEvent
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderScreenViewState
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderViewModel

internal class AviaOrderFlightInfoClick(
    private val viewModel: AviaOrderViewModel,
    private val viewState: AviaOrderScreenViewState,
) : Function1<AviaFlightInfoUiModel, Unit> {

    override fun invoke(aviaFlightInfoUiModel: AviaFlightInfoUiModel) {
        // Any non-Content state makes this cast throw ClassCastException.
        viewModel.handle(
            AviaOrderScreenEvent.OnAviaCardFlightInfoClick(
                viewState as AviaOrderScreenViewState.Content,
                aviaFlightInfoUiModel
            )
        )
    }
}
