/*
 * Implements the confirm interactor by delegating coupon, payment and cart-change calls to the
 * injected use cases, and builds ticketing data itself from the current cart. It loads the actual
 * cart from the repository, finds the item by id and wraps it in ConfirmTicketingData, while cart
 * failures are translated by the error mapper.
 */
package ru.torbetra.checkout.domain.confirm

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.cart.CartItem
import ru.torbetra.checkout.core.domain.repo.CartRepo
import ru.torbetra.checkout.core.utils.CurrencyMatchException
import ru.torbetra.checkout.domain.base.use_case.AcceptCouponUseCase
import ru.torbetra.checkout.domain.base.use_case.CheckCartItemChangeUseCase
import ru.torbetra.checkout.domain.base.use_case.CreatePaymentUseCase
import ru.torbetra.checkout.domain.confirm.mapper.ConfirmErrorResultMapper
import ru.torbetra.checkout.domain.confirm.model.ConfirmTicketingData
import ru.torbetra.checkout.domain.confirm.model.result.TicketingDataError
import ru.torbetra.foundation.utils.Either

internal class ConfirmInteractorImpl @Inject constructor(
    acceptCouponUseCase: AcceptCouponUseCase,
    createPaymentUseCase: CreatePaymentUseCase,
    checkCartItemChangeUseCase: CheckCartItemChangeUseCase,
    private val cartRepo: CartRepo,
    private val errorResultMapper: ConfirmErrorResultMapper,
) : ConfirmInteractor,
    AcceptCouponUseCase by acceptCouponUseCase,
    CreatePaymentUseCase by createPaymentUseCase,
    CheckCartItemChangeUseCase by checkCartItemChangeUseCase {

    override suspend fun getTicketingData(cartItemId: CartItem.Id): Either<ConfirmTicketingData, TicketingDataError> {
        // Left holds the loaded cart and Right a cart error, the same convention as the return
        // type.
        return when (val cartResult = cartRepo.getActualCart()) {
            is Either.Left -> {
                val cartItem: CartItem? = cartResult.value.items.find { it.id == cartItemId }
                // An id missing from the cart, an empty cart included, yields CartItemNotExist
                // rather than an exception.
                if (cartItem == null) {
                    Either.Right(TicketingDataError.CartItemNotExist)
                } else {
                    // A CurrencyMatchException raised while building the ticketing data becomes
                    // CurrencyNotMatch, and any other exception reaches the caller.
                    try {
                        Either.Left(ConfirmTicketingData(cartItem))
                    } catch (e: CurrencyMatchException) {
                        Either.Right(TicketingDataError.CurrencyNotMatch)
                    }
                }
            }
            is Either.Right -> errorResultMapper.mapTicketingDataErrorResult(cartResult.value)
        }
    }
}
