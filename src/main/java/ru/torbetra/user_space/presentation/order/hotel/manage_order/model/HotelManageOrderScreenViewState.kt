/*
 * Describes the whole manage-order screen as loading, failed with a domain error, or ready, where
 * Content carries no data of its own.
 */
package ru.torbetra.user_space.presentation.order.hotel.manage_order.model

import ru.torbetra.user_space.core.domain.model.order.result.CommonError

sealed interface HotelManageOrderScreenViewState {

  data object Loading : HotelManageOrderScreenViewState

  @JvmInline
  value class Error(val errorType: CommonError) : HotelManageOrderScreenViewState

  data object Content : HotelManageOrderScreenViewState

}
