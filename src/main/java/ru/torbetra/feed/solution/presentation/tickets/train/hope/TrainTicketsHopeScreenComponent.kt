/*
 * A Dagger component for this screen. build() binds the given config as an instance and takes the
 * dependencies object, whose property getters become bindings for TrainTicketsHopeScreenModule;
 * viewModel is what callers read back.
 */
package ru.torbetra.feed.solution.presentation.tickets.train.hope

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.feed.solution.presentation.tickets.train.hope.model.TrainTicketsHopeViewModel
import ru.torbetra.foundation.solution.ScreenScope

@Component(
	modules = [TrainTicketsHopeScreenModule::class],
	dependencies = [TrainTicketsHopeScreenDependencies::class],
)
@ScreenScope
internal interface TrainTicketsHopeScreenComponent {

	@Component.Factory
	interface Builder {
		fun build(
			@BindsInstance config: TrainTicketsHopeScreenConfig,
			dependencies: TrainTicketsHopeScreenDependencies,
		): TrainTicketsHopeScreenComponent
	}

	val viewModel: TrainTicketsHopeViewModel
}
