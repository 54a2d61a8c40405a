/*
 * Sends a video review click to the view model with the card's geoId, its allVoyagersCount and the
 * order's general info.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenEvent
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenViewState
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderViewModel

internal class OnVideoReviewClickAction(
  private val viewModel: HotelOrderViewModel,
  private val viewState: HotelOrderScreenViewState
) : () -> Unit {
  /**
   * All three fields come from the same Content state captured at construction and cast on each
   * read; any non-Content state throws.
   */
  override fun invoke() {
    viewModel.handle(
      HotelOrderScreenEvent.OnVideoReviewActionClick(
        hotelGeoId = (viewState as HotelOrderScreenViewState.Content).card.geoId,
        orderGeneralInfo = viewState.orderGeneralInfo,
        allVoyagersCount = viewState.card.allVoyagersCount
      )
    )
  }
}
