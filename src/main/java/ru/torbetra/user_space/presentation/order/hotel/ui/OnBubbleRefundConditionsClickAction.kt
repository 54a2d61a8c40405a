/*
 * Sends a refund-conditions click from the bubble to the view model, but only when the bubble
 * carries product params.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenEvent
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenViewState
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderViewModel

internal class OnBubbleRefundConditionsClickAction(
  private val viewState: HotelOrderScreenViewState,
  private val viewModel: HotelOrderViewModel
) : () -> Unit {
  override fun invoke() {
    // Returns silently when bubbleUiModel, its productParams or their value is null, so no event
    // is emitted. A non-Content state throws on the cast before any of these checks.
    val value = (viewState as HotelOrderScreenViewState.Content).bubbleUiModel?.productParams?.refundConditionsUiModel ?: return
    viewModel.handle(HotelOrderScreenEvent.OnBubbleRefundConditionsClick(value, viewState.orderGeneralInfo))
  }
}
