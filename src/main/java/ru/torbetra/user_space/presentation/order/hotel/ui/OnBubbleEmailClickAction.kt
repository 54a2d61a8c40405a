/*
 * Turns a tap on the bubble's email contact into an OnEmailClick event with BUBBLE as the place.
 * This separates it from OnEmailClick events built with other HotelSupportContactScreenPlace
 * values.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

import ru.torbetra.user_space.presentation.order.hotel.model.HotelSupportContactScreenPlace
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenEvent
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenViewState
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderViewModel

internal class OnBubbleEmailClickAction(
  private val viewModel: HotelOrderViewModel,
  private val viewState: HotelOrderScreenViewState
) : () -> Unit {
  /**
   * Requires the captured state to be Content, or invoking throws ClassCastException.
   */
  override fun invoke() {
    viewModel.handle(
      HotelOrderScreenEvent.OnEmailClick(
        (viewState as HotelOrderScreenViewState.Content).orderGeneralInfo,
        HotelSupportContactScreenPlace.BUBBLE
      )
    )
  }
}
