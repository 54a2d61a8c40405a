/*
 * Subscribes the user to tickets of a route. The call blocks, so callers run it off the main thread.
 */
package ru.torbetra.feed.core.features.transport.subscription.domain.repo

import ru.torbetra.feed.core.features.transport.subscription.domain.models.TicketSubscriptionParams
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.utils.Either

interface TicketSubscriptionRepo {

    /** Left holds the server's success flag, Right the error of the call. */
    fun subscribeOnTicketsBlock(params: TicketSubscriptionParams): Either<Boolean, CommonError>
}
