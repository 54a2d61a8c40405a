/*
 * Gets cancellation conditions by delegating to HotelOrderRepo; the use case keeps no state and
 * maps nothing.
 */
package ru.torbetra.user_space.core.domain.usecase

import javax.inject.Inject

import ru.torbetra.foundation.utils.Either
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelOrderCancellationConditions
import ru.torbetra.user_space.core.domain.model.order.result.CommonError
import ru.torbetra.user_space.core.domain.repo.HotelOrderRepo

class GetHotelOrderCancellationConditionsUseCaseImpl @Inject constructor(
    private val hotelOrderRepo: HotelOrderRepo
) : GetHotelOrderCancellationConditionsUseCase {

    override suspend fun execute(
        orderPackId: String
    ): Either<HotelOrderCancellationConditions, CommonError> {
        // The result passes through unchanged, so a NO_INTERNET or UNKNOWN error from the
        // repository reaches the caller as is.
        return hotelOrderRepo.getHotelOrderCancellationConditions(orderPackId)
    }
}
