/*
 * Reports that an appeal was displayed by sending the appeal model given by the caller along with
 * the order's general info.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

import ru.torbetra.user_space.presentation.order.hotel.model.HotelAppealUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenEvent
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenViewState
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderViewModel

internal class OnAppealShowAction(
  private val viewModel: HotelOrderViewModel,
  private val viewState: HotelOrderScreenViewState
) : (HotelAppealUiModel) -> Unit {
  /**
   * The appeal comes from the call argument, while the order info comes from the state captured at
   * construction. That state must be Content, or the cast throws.
   */
  override fun invoke(appeal: HotelAppealUiModel) {
    viewModel.handle(
      HotelOrderScreenEvent.OnAppealShow(
        appeal,
        (viewState as HotelOrderScreenViewState.Content).orderGeneralInfo
      )
    )
  }
}
