/*
 * Sends the subscription request for this installation and returns the server's success flag, or
 * the mapped error when the call fails.
 */
package ru.torbetra.feed.core.features.transport.subscription.data.repo

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.subscription.data.api.TicketSubscriptionApi
import ru.torbetra.feed.core.features.transport.subscription.data.mappers.TicketSubscriptionRequestMapper
import ru.torbetra.feed.core.features.transport.subscription.domain.models.TicketSubscriptionParams
import ru.torbetra.feed.core.features.transport.subscription.domain.repo.TicketSubscriptionRepo
import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapper
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.foundation.utils.Either
import retrofit2.HttpException

class TicketSubscriptionRepoImpl @Inject constructor(
    private val authDataProvider: AuthDataProvider,
    private val commonErrorMapper: CommonErrorMapper,
    private val api: TicketSubscriptionApi,
    private val requestMapper: TicketSubscriptionRequestMapper,
) : TicketSubscriptionRepo {

    /**
     * Everything inside runCatching, including the installation id lookup, the mapping, the
     * network call and the status check, turns a thrown exception into Right with the
     * CommonErrorMapper result. Only a completed block yields Left. The call goes through
     * execute(), which runs synchronously on the calling thread.
     */
    override fun subscribeOnTicketsBlock(params: TicketSubscriptionParams): Either<Boolean, CommonError> =
        runCatching {
            val response = api.subscribe(requestMapper.map(params, authDataProvider.getInstallationId())).execute()
            // A non-2xx response is rethrown as HttpException so it reaches the error mapper the
            // same way a network failure does. For example, a 500 gives Right with the mapped
            // error, not Left(false).
            if (!response.isSuccessful) throw HttpException(response)
            // Only a 2xx body with success=true gives Left(true). A 2xx with an empty body, or
            // with success=false, gives Left(false).
            response.body()?.success == true
        }
            .map { success -> Either.Left<Boolean, CommonError>(success) }
            .getOrElse { Either.Right(commonErrorMapper.map(it)) }
}
