/*
 * Turns a refresh click on the error screen into a view-model event carrying the order flow id and
 * the error value.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

import ru.torbetra.user_space.presentation.order.hotel.HotelOrderScreenDependencies
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenEvent
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenViewState
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderViewModel

internal class OnRefreshClickAction(
  private val viewModel: HotelOrderViewModel,
  private val screenDependencies: HotelOrderScreenDependencies,
  private val viewState: HotelOrderScreenViewState
) : () -> Unit {
  override fun invoke() {
    // The cast requires the captured state to be Error. If the action was built from any other
    // state, invoking it throws ClassCastException instead of sending the event.
    viewModel.handle(
      HotelOrderScreenEvent.OnRefreshBtnClick(
        screenDependencies.orderFlowConfig.id.value,
        (viewState as HotelOrderScreenViewState.Error).errorType
      )
    )
  }
}
