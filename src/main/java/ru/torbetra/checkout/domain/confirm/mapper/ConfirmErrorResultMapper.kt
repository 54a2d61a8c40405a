/*
 * Converts a cart-level error into the confirm step's ticketing-data error. The result is the
 * right side of an Either whose left side would hold ConfirmTicketingData.
 */
package ru.torbetra.checkout.domain.confirm.mapper

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.result.CartError
import ru.torbetra.checkout.domain.confirm.model.ConfirmTicketingData
import ru.torbetra.checkout.domain.confirm.model.result.TicketingDataError
import ru.torbetra.foundation.utils.Either

internal class ConfirmErrorResultMapper @Inject constructor() {

    fun mapTicketingDataErrorResult(
        cartError: CartError
    ): Either<ConfirmTicketingData, TicketingDataError> {
        // Always returns Right. The when covers every CartError subtype, so adding a new one stops
        // compilation here until it is mapped.
        return Either.Right(
            when (cartError) {
                is CartError.General -> TicketingDataError.General(cartError.value)
                is CartError.CartItemDoesNotExist -> TicketingDataError.CartItemNotExist
                is CartError.CartNotExist -> TicketingDataError.CartNotExist
            }
        )
    }
}
