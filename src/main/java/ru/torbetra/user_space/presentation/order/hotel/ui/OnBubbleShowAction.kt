/*
 * Reports to the view model that the bubble was shown, with the order's general info from the
 * state captured at construction.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenEvent
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenViewState
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderViewModel

internal class OnBubbleShowAction(
  private val viewModel: HotelOrderViewModel,
  private val viewState: HotelOrderScreenViewState
) : () -> Unit {
  override fun invoke() {
    // Throws ClassCastException when that state is anything but Content.
    viewModel.handle(
      HotelOrderScreenEvent.OnBubbleShow((viewState as HotelOrderScreenViewState.Content).orderGeneralInfo)
    )
  }
}
