/*
 * Forwards a toggle of the payment info section to the view model together with the order's
 * general info.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenEvent
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenViewState
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderViewModel

internal class OnExpandPaymentInfoAction(
  private val viewModel: HotelOrderViewModel,
  private val viewState: HotelOrderScreenViewState
) : (Boolean) -> Unit {
  /**
   * The caller's expanded flag is passed through unchanged beside the general info. The captured
   * state must be Content, or the cast throws.
   */
  override fun invoke(expanded: Boolean) {
    viewModel.handle(
      HotelOrderScreenEvent.OnExpandPaymentIfoClick(
        (viewState as HotelOrderScreenViewState.Content).orderGeneralInfo,
        expanded
      )
    )
  }
}
