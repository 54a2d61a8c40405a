/*
 * Sends the hope subscription with the device's push token. A response without messages, or a
 * failed call, comes back as the mapped error.
 */
package ru.torbetra.feed.core.features.transport.train.hope.data.repo

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import ru.torbetra.feed.core.features.transport.train.hope.data.api.TrainTicketsHopeApi
import ru.torbetra.feed.core.features.transport.train.hope.data.repo.mapper.TrainTicketsHopeRequestMapper
import ru.torbetra.feed.core.features.transport.train.hope.domain.models.TrainTicketsHopeSubscriptionParams
import ru.torbetra.feed.core.features.transport.train.hope.domain.models.TrainTicketsHopeSubscriptionResult
import ru.torbetra.feed.core.features.transport.train.hope.domain.repo.TrainTicketsHopeRepo
import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapper
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.solution.provider.PushTokenProvider
import ru.torbetra.foundation.utils.Either

class TrainTicketsHopeRepoImpl @Inject constructor(
    private val api: TrainTicketsHopeApi,
    private val commonErrorMapper: CommonErrorMapper,
    private val pushTokenProvider: PushTokenProvider,
    private val requestMapper: TrainTicketsHopeRequestMapper,
) : TrainTicketsHopeRepo {

    /**
     * Any failure becomes Right from CommonErrorMapper, whether it comes from the token lookup,
     * the mapping, the suspended API call or the message check below. The exception is a
     * CancellationException, which is rethrown. Without that rethrow, a cancelled coroutine would
     * be reported as an ordinary error and cancellation would stop propagating to the caller.
     */
    override suspend fun subscribeToNotifications(
        params: TrainTicketsHopeSubscriptionParams,
    ): Either<TrainTicketsHopeSubscriptionResult, CommonError> =
        runCatching {
            val response = api.subscribe(requestMapper.map(params, pushTokenProvider.get()))
            // requireNotNull throws an IllegalArgumentException with "No messages" when the list
            // is empty, and runCatching turns that into Right. For example, title "X" with
            // messages [] yields an error, while messages ["a"] yields Left with a one-item list.
            TrainTicketsHopeSubscriptionResult(
                title = response.title,
                successMessages = requireNotNull(response.messages.toNonEmptyListOrNull()) { "No messages" },
            )
        }
            .map { result -> Either.Left<TrainTicketsHopeSubscriptionResult, CommonError>(result) }
            .getOrElse { if (it is CancellationException) throw it else Either.Right(commonErrorMapper.map(it)) }
}
