/*
 * Turns a tap on the bubble's phone contact into an OnPhoneClick event with BUBBLE as the place.
 * This separates it from OnPhoneClick events built with other HotelSupportContactScreenPlace
 * values.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

import ru.torbetra.user_space.presentation.order.hotel.model.HotelSupportContactScreenPlace
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenEvent
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenViewState
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderViewModel

internal class OnBubblePhoneClickAction(
  private val viewModel: HotelOrderViewModel,
  private val viewState: HotelOrderScreenViewState
) : () -> Unit {
  override fun invoke() {
    // Requires the captured state to be Content, or invoking throws ClassCastException.
    viewModel.handle(
      HotelOrderScreenEvent.OnPhoneClick(
        (viewState as HotelOrderScreenViewState.Content).orderGeneralInfo,
        HotelSupportContactScreenPlace.BUBBLE
      )
    )
  }
}
