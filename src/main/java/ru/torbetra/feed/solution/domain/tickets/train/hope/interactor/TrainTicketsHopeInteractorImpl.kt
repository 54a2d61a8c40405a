/*
 * Subscribes to train ticket notifications by passing the given parameters straight to the
 * repository. It returns the repository's Either of result or common error unchanged, with no
 * dispatcher switch or logging.
 */
package ru.torbetra.feed.solution.domain.tickets.train.hope.interactor

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.train.hope.domain.models.TrainTicketsHopeSubscriptionParams
import ru.torbetra.feed.core.features.transport.train.hope.domain.models.TrainTicketsHopeSubscriptionResult
import ru.torbetra.feed.core.features.transport.train.hope.domain.repo.TrainTicketsHopeRepo
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.utils.Either

class TrainTicketsHopeInteractorImpl @Inject constructor(
    private val repo: TrainTicketsHopeRepo
) : TrainTicketsHopeInteractor {

    override suspend fun subscribeToNotifications(
        params: TrainTicketsHopeSubscriptionParams
    ): Either<TrainTicketsHopeSubscriptionResult, CommonError> {
        // Runs in the caller's coroutine context.
        return repo.subscribeToNotifications(params = params)
    }
}
