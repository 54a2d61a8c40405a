/*
 * Serves two ticket subscription steps: reading the user's email from the user repository, and
 * subscribing with given parameters through the subscription repository. Only the subscribe call
 * is moved onto the io dispatcher; the email read runs in the caller's context.
 */
package ru.torbetra.feed.solution.domain.tickets.subscription.interactor

import javax.inject.Inject

import kotlinx.coroutines.withContext

import ru.torbetra.feed.core.domain.repo.UserRepo
import ru.torbetra.feed.core.features.transport.subscription.domain.models.TicketSubscriptionParams
import ru.torbetra.feed.core.features.transport.subscription.domain.repo.TicketSubscriptionRepo
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.models.Email
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.utils.Either

import timber.log.Timber

internal class TicketsSubscriptionInteractorImpl @Inject constructor(
    private val userRepo: UserRepo,
    private val subscriptionRepo: TicketSubscriptionRepo,
    private val dispatchersProvider: DispatchersProvider
) : TicketsSubscriptionInteractor {

    override suspend fun getUserEmail(): Email {
        // Logs the email at debug level, then returns it unchanged.
        return userRepo.getEmail().also { Timber.d("UserEmail: $it") }
    }

    override suspend fun subscribeOnTickets(subscriptionParams: TicketSubscriptionParams): Either<Boolean, CommonError> {
        // The repository call runs on the io dispatcher, and its Either is returned as is.
        return withContext(dispatchersProvider.io) {
            subscriptionRepo.subscribeOnTicketsBlock(subscriptionParams)
        }
    }
}
