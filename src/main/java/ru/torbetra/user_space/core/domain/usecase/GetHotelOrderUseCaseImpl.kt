/*
 * Loads a hotel order by first fetching the internal HotelOrderPack from HotelOrderRepo, then
 * converting it into the external HotelOrder with HotelOrderBuilder. The builder runs only after
 * the repository call has returned a Left value.
 */
package ru.torbetra.user_space.core.domain.usecase

import javax.inject.Inject

import ru.torbetra.foundation.utils.Either
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelOrderBuilder
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelOrder
import ru.torbetra.user_space.core.domain.model.order.result.CommonError
import ru.torbetra.user_space.core.domain.repo.HotelOrderRepo

class GetHotelOrderUseCaseImpl @Inject constructor(
    private val hotelOrderRepo: HotelOrderRepo,
    private val hotelOrderBuilder: HotelOrderBuilder
) : GetHotelOrderUseCase {

    /**
     * Here Left holds the success value and Right holds the error. The Right branch wraps the same
     * CommonError in a new Either, typed for HotelOrder instead of HotelOrderPack.
     */
    override suspend fun execute(
        orderNumber: String
    ): Either<HotelOrder, CommonError> {
        // Builds the order from the loaded pack; errors are passed through unchanged
        return when (val either = hotelOrderRepo.getHotelOrder(orderNumber)) {
            is Either.Left -> Either.Left(hotelOrderBuilder.build(either.value))
            is Either.Right -> Either.Right(either.value)
        }
    }
}
