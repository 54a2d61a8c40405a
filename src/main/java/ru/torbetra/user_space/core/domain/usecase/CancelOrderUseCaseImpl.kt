/*
 * Cancels an order by delegating straight to CommonOrderRepo, with no validation, retry or mapping
 * of its own.
 */
package ru.torbetra.user_space.core.domain.usecase

import javax.inject.Inject

import ru.torbetra.foundation.utils.Either
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelCancelOrder
import ru.torbetra.user_space.core.domain.model.order.result.CommonError
import ru.torbetra.user_space.core.domain.repo.CommonOrderRepo

class CancelOrderUseCaseImpl @Inject constructor(
    private val commonOrderRepo: CommonOrderRepo
) : CancelOrderUseCase {

    override suspend fun execute(
        orderPackId: String,
        reasonName: String?,
        comment: String?
    ): Either<HotelCancelOrder, CommonError> {
        // Arguments pass through in the same order, and the repository's Either comes back as is.
        // So empty ids or reasons reach the repository without any check here.
        return commonOrderRepo.cancel(orderPackId, reasonName, comment)
    }
}
