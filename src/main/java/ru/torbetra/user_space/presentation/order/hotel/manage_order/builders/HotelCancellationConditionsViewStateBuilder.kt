/*
 * Turns a loaded cancellation-conditions result into the view state for that block of the
 * manage-order screen. A caller can show buildLoading while waiting, then pass the fetched Either
 * to build. Build sends successful data through the injected ui model builder into Content, and
 * wraps a failure unchanged in Error.
 */
package ru.torbetra.user_space.presentation.order.hotel.manage_order.builders

import javax.inject.Inject

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelOrderCancellationConditions
import ru.torbetra.user_space.core.domain.model.order.result.CommonError
import ru.torbetra.user_space.presentation.order.hotel.manage_order.model.HotelCancellationConditionsViewState
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelCancellationConditionsUiModelBuilder

@ScreenScope
class HotelCancellationConditionsViewStateBuilder @Inject constructor(
  private val manageOrderPageUiModel: HotelCancellationConditionsUiModelBuilder,
) {

  fun buildLoading(): HotelCancellationConditionsViewState {
    return HotelCancellationConditionsViewState.Loading
  }

  /**
   * Here Left holds the data and Right the error, so swapping the type arguments would route
   * success into Error; the when covers both cases exhaustively.
   */
  fun build(result: Either<HotelOrderCancellationConditions, CommonError>): HotelCancellationConditionsViewState {
    return when (result) {
      is Either.Left -> buildFromData(result.value)
      is Either.Right -> buildFromError(result.value)
    }
  }

  private fun buildFromData(cancellationConditions: HotelOrderCancellationConditions): HotelCancellationConditionsViewState {
    return HotelCancellationConditionsViewState.Content(
      manageOrderPageUiModel.build(cancellationConditions),
    )
  }

  private fun buildFromError(error: CommonError): HotelCancellationConditionsViewState {
    return HotelCancellationConditionsViewState.Error(error)
  }

}
