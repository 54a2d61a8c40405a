/*
 * Domain entry point for cancelling an order pack with a reason and a comment. The result is
 * HotelCancelOrder on Left or CommonError on Right.
 */
package ru.torbetra.user_space.core.domain.usecase

import ru.torbetra.foundation.utils.Either
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelCancelOrder
import ru.torbetra.user_space.core.domain.model.order.result.CommonError

interface CancelOrderUseCase {

    suspend fun execute(
        orderPackId: String,
        reasonName: String?,
        comment: String?
    ): Either<HotelCancelOrder, CommonError>
}
