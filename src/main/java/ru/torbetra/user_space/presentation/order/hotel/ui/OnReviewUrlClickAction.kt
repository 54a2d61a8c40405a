/*
 * Passes a clicked review link to the view model as a plain string.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenEvent
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderViewModel

internal class OnReviewUrlClickAction(
  private val viewModel: HotelOrderViewModel
) : (NonEmptyString) -> Unit {
  /**
   * The NonEmptyString is unwrapped through value, so the event receives its underlying string,
   * and no screen state is needed.
   */
  override fun invoke(url: NonEmptyString) {
    viewModel.handle(
      HotelOrderScreenEvent.OnReviewUrlClick(url)
    )
  }
}
