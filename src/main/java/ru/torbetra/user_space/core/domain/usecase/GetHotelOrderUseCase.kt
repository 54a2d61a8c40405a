/*
 * Domain entry point that loads a hotel order by number as the external HotelOrder model, with
 * CommonError on Right.
 */
package ru.torbetra.user_space.core.domain.usecase

import ru.torbetra.foundation.utils.Either
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelOrder
import ru.torbetra.user_space.core.domain.model.order.result.CommonError

interface GetHotelOrderUseCase {

    suspend fun execute(
        orderNumber: String
    ): Either<HotelOrder, CommonError>
}
