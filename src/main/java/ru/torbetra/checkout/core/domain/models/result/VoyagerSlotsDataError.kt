/*
 * Lists the failures of a voyager-slots result: a wrapped general error, an empty slot list, or a
 * missing cart item.
 */
package ru.torbetra.checkout.core.domain.models.result

import ru.torbetra.checkout.core.domain.models.result.base.GeneralError

sealed interface VoyagerSlotsDataError {
  @JvmInline
  value class General(val value: GeneralError) : VoyagerSlotsDataError
  data object EmptyVoyagerSlotList : VoyagerSlotsDataError
  data object CartItemDoesNotExist : VoyagerSlotsDataError
}
