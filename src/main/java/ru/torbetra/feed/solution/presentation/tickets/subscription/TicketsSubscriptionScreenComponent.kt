/*
 * Dagger component for the tickets subscription screen. Its factory takes the screen config as a
 * bound instance plus the dependencies object. The component exposes the view model and draws its
 * screen-scoped bindings from TicketsSubscriptionScreenModule.
 */
package ru.torbetra.feed.solution.presentation.tickets.subscription

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.feed.solution.presentation.tickets.subscription.model.viewmodel.TicketsSubscriptionViewModel
import ru.torbetra.foundation.solution.ScreenScope

@Component(
	modules = [TicketsSubscriptionScreenModule::class],
	dependencies = [TicketsSubscriptionScreenDependencies::class],
)
@ScreenScope
internal interface TicketsSubscriptionScreenComponent {

	@Component.Factory
	interface Builder {
		fun build(
			@BindsInstance config: TicketsSubscriptionScreenConfig,
			dependencies: TicketsSubscriptionScreenDependencies,
		): TicketsSubscriptionScreenComponent
	}

	val viewModel: TicketsSubscriptionViewModel
}
