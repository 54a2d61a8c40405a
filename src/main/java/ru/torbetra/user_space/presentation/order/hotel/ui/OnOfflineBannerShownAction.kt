/*
 * Tells the view model the offline banner was displayed, passing the order's general info taken
 * from the screen state held since construction.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenEvent
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenViewState
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderViewModel

internal class OnOfflineBannerShownAction(
  private val viewModel: HotelOrderViewModel,
  private val viewState: HotelOrderScreenViewState
) : () -> Unit {
  override fun invoke() {
    // The state must be Content, or the cast throws.
    viewModel.handle(
      HotelOrderScreenEvent.OnOfflineBannerShown(
        (viewState as HotelOrderScreenViewState.Content).orderGeneralInfo
      )
    )
  }
}
