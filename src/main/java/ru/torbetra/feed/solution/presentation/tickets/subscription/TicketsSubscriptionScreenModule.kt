/*
 * Dagger module that binds the screen's analytics and interactor interfaces to their
 * implementations. Both bindings are screen-scoped, so each component makes one instance of each
 * and shares it with everything that injects the interface.
 */
package ru.torbetra.feed.solution.presentation.tickets.subscription

import dagger.Binds
import dagger.Module
import ru.torbetra.feed.solution.analytics.tickets.subscription.TicketsSubscriptionAnalytics
import ru.torbetra.feed.solution.analytics.tickets.subscription.TicketsSubscriptionAnalyticsImpl
import ru.torbetra.feed.solution.domain.tickets.subscription.interactor.TicketsSubscriptionInteractor
import ru.torbetra.feed.solution.domain.tickets.subscription.interactor.TicketsSubscriptionInteractorImpl
import ru.torbetra.foundation.solution.ScreenScope

@Module
internal interface TicketsSubscriptionScreenModule {

	@ScreenScope
	@Binds
	fun bindTicketsSubscriptionAnalytics(impl: TicketsSubscriptionAnalyticsImpl): TicketsSubscriptionAnalytics

	@ScreenScope
	@Binds
	fun bindTicketsSubscriptionInteractor(impl: TicketsSubscriptionInteractorImpl): TicketsSubscriptionInteractor
}
