/*
 * Holds the three states the cancellation-conditions block can be in: waiting, failed with a
 * domain error, or showing the ui model that HotelCancellationConditionsViewStateBuilder produces.
 */
package ru.torbetra.user_space.presentation.order.hotel.manage_order.model

import ru.torbetra.user_space.core.domain.model.order.result.CommonError
import ru.torbetra.user_space.presentation.order.hotel.model.HotelCancellationConditionsUiModel

sealed interface HotelCancellationConditionsViewState {

  data object Loading : HotelCancellationConditionsViewState

  @JvmInline
  value class Error(val errorType: CommonError) : HotelCancellationConditionsViewState

  data class Content(val model: HotelCancellationConditionsUiModel) : HotelCancellationConditionsViewState

}
