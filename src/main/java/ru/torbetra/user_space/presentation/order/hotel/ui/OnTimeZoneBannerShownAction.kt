/*
 * Signals that the time-zone-changed banner appeared by sending an OnTimeZoneChangedBannerShown
 * event with the order's general info to the view model.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenEvent
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenViewState
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderViewModel

internal class OnTimeZoneBannerShownAction(
  private val viewModel: HotelOrderViewModel,
  private val viewState: HotelOrderScreenViewState
) : () -> Unit {
  override fun invoke() {
    // Reads the state fixed when the action was built, not the latest one. It throws
    // ClassCastException if that state is not Content.
    viewModel.handle(
      HotelOrderScreenEvent.OnTimeZoneChangedBannerShown(
        (viewState as HotelOrderScreenViewState.Content).orderGeneralInfo
      )
    )
  }
}
