/*
 * Contract for subscribing to train ticket notifications with the given parameters; the suspending
 * call returns either a TrainTicketsHopeSubscriptionResult or a CommonError.
 */
package ru.torbetra.feed.solution.domain.tickets.train.hope.interactor

import ru.torbetra.feed.core.features.transport.train.hope.domain.models.TrainTicketsHopeSubscriptionParams
import ru.torbetra.feed.core.features.transport.train.hope.domain.models.TrainTicketsHopeSubscriptionResult
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.utils.Either

interface TrainTicketsHopeInteractor {

	suspend fun subscribeToNotifications(params: TrainTicketsHopeSubscriptionParams): Either<TrainTicketsHopeSubscriptionResult, CommonError>
}
