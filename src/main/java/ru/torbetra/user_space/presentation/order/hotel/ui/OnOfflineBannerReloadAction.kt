/*
 * Reports a click on the offline banner's reload button to the view model, tagged with the order's
 * general info from the state captured at construction.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenEvent
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenViewState
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderViewModel

internal class OnOfflineBannerReloadAction(
  private val viewModel: HotelOrderViewModel,
  private val viewState: HotelOrderScreenViewState
) : () -> Unit {
  override fun invoke() {
    // Throws ClassCastException unless that captured state is Content.
    viewModel.handle(
      HotelOrderScreenEvent.OnOfflineBannerReloadButtonClicked(
        (viewState as HotelOrderScreenViewState.Content).orderGeneralInfo
      )
    )
  }
}
