/*
 * Sends a text review click to the view model with the hotel card's geoId and the order's general
 * info.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenEvent
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenViewState
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderViewModel

internal class OnTextReviewClickAction(
  private val viewModel: HotelOrderViewModel,
  private val viewState: HotelOrderScreenViewState
) : () -> Unit {
  /**
   * Both reads cast the captured state to Content,
   * which throws for any other variant.
   */
  override fun invoke() {
    viewModel.handle(
      HotelOrderScreenEvent.OnTextReviewActionClick(
        hotelGeoId = (viewState as HotelOrderScreenViewState.Content).card.geoId,
        orderGeneralInfo = viewState.orderGeneralInfo
      )
    )
  }
}
