/*
 * Domain entry point that fetches cancellation conditions for an order pack id. It gives
 * HotelOrderCancellationConditions on Left or CommonError on Right.
 */
package ru.torbetra.user_space.core.domain.usecase

import ru.torbetra.foundation.utils.Either
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelOrderCancellationConditions
import ru.torbetra.user_space.core.domain.model.order.result.CommonError

interface GetHotelOrderCancellationConditionsUseCase {

    suspend fun execute(
        orderPackId: String
    ): Either<HotelOrderCancellationConditions, CommonError>
}
