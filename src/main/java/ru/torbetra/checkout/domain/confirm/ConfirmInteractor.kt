/*
 * Describes the confirm-screen interactor, which combines coupon acceptance, payment creation and
 * cart-item change checks, and adds a lookup of ticketing data for one cart item.
 */
package ru.torbetra.checkout.domain.confirm

import ru.torbetra.checkout.core.domain.models.cart.CartItem
import ru.torbetra.checkout.domain.base.use_case.AcceptCouponUseCase
import ru.torbetra.checkout.domain.base.use_case.CheckCartItemChangeUseCase
import ru.torbetra.checkout.domain.base.use_case.CreatePaymentUseCase
import ru.torbetra.checkout.domain.confirm.model.ConfirmTicketingData
import ru.torbetra.checkout.domain.confirm.model.result.TicketingDataError
import ru.torbetra.foundation.utils.Either

internal interface ConfirmInteractor : AcceptCouponUseCase, CreatePaymentUseCase, CheckCartItemChangeUseCase {

    /**
     * Success comes back on Left, a ticketing error on Right.
     */
    suspend fun getTicketingData(cartItemId: CartItem.Id): Either<ConfirmTicketingData, TicketingDataError>
}
