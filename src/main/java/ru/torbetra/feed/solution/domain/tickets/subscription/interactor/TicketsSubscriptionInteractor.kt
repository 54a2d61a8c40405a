/*
 * Contract for ticket subscription: reading the user's email and subscribing with given
 * parameters, both as suspending calls.
 */
package ru.torbetra.feed.solution.domain.tickets.subscription.interactor

import ru.torbetra.feed.core.features.transport.subscription.domain.models.TicketSubscriptionParams
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.models.Email
import ru.torbetra.foundation.utils.Either

interface TicketsSubscriptionInteractor {

	suspend fun getUserEmail(): Email

	/**
	 * Returns either a Boolean or a CommonError.
	 */
	suspend fun subscribeOnTickets(subscriptionParams: TicketSubscriptionParams): Either<Boolean, CommonError>
}
