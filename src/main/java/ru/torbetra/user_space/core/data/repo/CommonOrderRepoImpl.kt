/*
 * Cancels an order pack through the API, optionally sending a reason and comment. The request id
 * from the response is wrapped in HotelCancelOrder as the Left (success) value. Any throwable from
 * either API call is logged and mapped to a CommonError, which is returned as Right.
 */
package ru.torbetra.user_space.core.data.repo

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.utils.Either
import ru.torbetra.user_space.core.data.api.CommonOrderApi
import ru.torbetra.user_space.core.data.api.models.request.HotelCancellationReasonRequest
import ru.torbetra.user_space.core.data.mappers.order.general.CommonErrorMapper
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelCancelOrder
import ru.torbetra.user_space.core.domain.model.order.result.CommonError
import ru.torbetra.user_space.core.domain.repo.CommonOrderRepo

import timber.log.Timber

@Singleton
class CommonOrderRepoImpl @Inject constructor(
    private val api: CommonOrderApi,
    private val commonErrorMapper: CommonErrorMapper
): CommonOrderRepo {
    override suspend fun cancel(
        orderPackId: String,
        reasonName: String?,
        comment: String?
    ): Either<HotelCancelOrder, CommonError> {
        return try {
            // The comment is only sent inside a reason. When reasonName is null, any comment is
            // dropped and the plain cancel overload is used.
            if (reasonName != null) {
                api.cancel(
                    orderPackId,
                    HotelCancellationReasonRequest(
                        HotelCancellationReasonRequest.Reason(
                            reasonName,
                            comment
                        )
                    )
                )
            } else {
                api.cancel(orderPackId)
            }.let {
                // Both branches' responses expose requestId, and only that field is kept in the
                // result.
                Either.Left(HotelCancelOrder(it.requestId))
            }
        } catch (throwable: Throwable) {
            Either.Right(handleThrowable(throwable))
        }
    }

    /**
     * Logs the throwable as a warning before mapping it, so failures are recorded even though
     * callers only see the CommonError.
     */
    private fun handleThrowable(throwable: Throwable): CommonError {
        Timber.w(throwable)
        return commonErrorMapper.map(throwable)
    }
}
