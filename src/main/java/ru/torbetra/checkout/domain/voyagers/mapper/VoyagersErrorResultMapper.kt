/*
 * Maps the cart's errors to the voyagers step's results. Both results are always Right.
 */
package ru.torbetra.checkout.domain.voyagers.mapper

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.result.CartError
import ru.torbetra.checkout.domain.voyagers.model.VoyagersTicketingData
import ru.torbetra.checkout.domain.voyagers.model.result.RefreshCartItemError
import ru.torbetra.checkout.domain.voyagers.model.result.RefreshCartItemSuccess
import ru.torbetra.checkout.domain.voyagers.model.result.TicketingDataError
import ru.torbetra.foundation.utils.Either

/**
 * Translates each CartError into an error of the voyagers step, with one method for loading
 * ticketing data and one for refreshing the cart item. Every CartError case maps to exactly one
 * error, and General keeps the wrapped GeneralError as it is.
 */
internal class VoyagersErrorResultMapper @Inject constructor() {

    /**
     * For example, CartError.General(e) becomes Right(TicketingDataError.General(e)). The Left
     * type and VoyagerSlotsDataIsEmpty are never produced here.
     */
    fun mapTicketingDataErrorResult(
        cartError: CartError
    ): Either<VoyagersTicketingData, TicketingDataError> =
        Either.Right(
            when (cartError) {
                is CartError.General -> TicketingDataError.General(cartError.value)
                CartError.CartItemDoesNotExist -> TicketingDataError.CartItemNotExist
                // There is no else branch, so adding a CartError case stops this when from
                // compiling until the new case is mapped.
                CartError.CartNotExist -> TicketingDataError.CartNotExist
            }
        )

    /**
     * A cart that no longer holds the item counts as empty.
     */
    fun mapRefreshCartItemErrorResult(
        cartError: CartError
    ): Either<RefreshCartItemSuccess, RefreshCartItemError> =
        Either.Right(
            when (cartError) {
                is CartError.General -> RefreshCartItemError.General(cartError.value)
                CartError.CartItemDoesNotExist -> RefreshCartItemError.CartIsEmpty
                CartError.CartNotExist -> RefreshCartItemError.CartNotExist
            }
        )
}
