/*
 * Converts a back press into a Back event for the view model, attaching the order's general info.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenEvent
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenViewState
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderViewModel

internal class BackAction(
  private val viewModel: HotelOrderViewModel,
  private val viewState: HotelOrderScreenViewState
) : () -> Unit {
  override fun invoke() {
    // Valid only while the captured state is Content; otherwise the cast fails and no event is
    // sent.
    viewModel.handle(
      HotelOrderScreenEvent.Back((viewState as HotelOrderScreenViewState.Content).orderGeneralInfo)
    )
  }
}
