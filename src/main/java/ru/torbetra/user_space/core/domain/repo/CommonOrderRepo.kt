/*
 * Cancels an order pack given a reason name and a comment. It yields a HotelCancelOrder on Left,
 * or a CommonError on Right.
 */
package ru.torbetra.user_space.core.domain.repo

import ru.torbetra.foundation.utils.Either
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelCancelOrder
import ru.torbetra.user_space.core.domain.model.order.result.CommonError

interface CommonOrderRepo {

    suspend fun cancel(
        orderPackId: String,
        reasonName: String?,
        comment: String?
    ): Either<HotelCancelOrder, CommonError>
}
