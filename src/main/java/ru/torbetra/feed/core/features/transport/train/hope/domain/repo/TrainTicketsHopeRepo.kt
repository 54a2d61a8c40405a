/*
 * Domain contract for the train ticket hope subscription: callers pass the subscription params and
 * get back either the result to show or a CommonError.
 */
package ru.torbetra.feed.core.features.transport.train.hope.domain.repo

import ru.torbetra.feed.core.features.transport.train.hope.domain.models.TrainTicketsHopeSubscriptionParams
import ru.torbetra.feed.core.features.transport.train.hope.domain.models.TrainTicketsHopeSubscriptionResult
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.utils.Either

/** Subscribes the device to a notification when tickets of a train appear. */
interface TrainTicketsHopeRepo {

    /**
     * Suspends while the subscription runs; both outcomes come back inside the one Either.
     */
    suspend fun subscribeToNotifications(
        params: TrainTicketsHopeSubscriptionParams,
    ): Either<TrainTicketsHopeSubscriptionResult, CommonError>
}
