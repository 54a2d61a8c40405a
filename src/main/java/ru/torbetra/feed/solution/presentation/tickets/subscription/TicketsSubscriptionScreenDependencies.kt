/*
 * Plain holder of what the screen component needs from the feed solution. As a component
 * dependency, its public getters become bindings that the component can inject, such as
 * repositories, analytics, formatters and the screen's input and output channel.
 */
package ru.torbetra.feed.solution.presentation.tickets.subscription

import ru.torbetra.feed.core.domain.repo.UserRepo
import ru.torbetra.feed.core.features.transport.subscription.domain.repo.TicketSubscriptionRepo
import ru.torbetra.feed.solution.contract.TicketsSubscriptionScreenInput
import ru.torbetra.feed.solution.contract.TicketsSubscriptionScreenOutput
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.presentation.ui.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.manager.ResourceManager
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider

/** What the tickets subscription screen's component takes from the feed solution. */
class TicketsSubscriptionScreenDependencies(
	val userRepo: UserRepo,
	val analytics: Analytics,
	val locale: LocaleProvider,
	dateFormatter: ThreeLetterMonthDateFormatter,
	val resourceManager: ResourceManager,
	val dispatchersProvider: DispatchersProvider,
	val ticketSubscriptionRepo: TicketSubscriptionRepo,
	val inputOutput: SolutionScreenInputOutput<TicketsSubscriptionScreenInput, TicketsSubscriptionScreenOutput>,
	val searchIdProvider: SearchIdProvider,
) {
	/**
	 * The formatter arrives as a plain constructor parameter and is exposed under this name, so
	 * this getter is the one the component binds.
	 */
	val threeLetterMonthDateFormatter: ThreeLetterMonthDateFormatter = dateFormatter
}
