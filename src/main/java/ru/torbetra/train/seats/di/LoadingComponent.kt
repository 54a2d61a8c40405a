/*
 * Builds the Dagger graph for the loading screen, whose only entry point is
 * TrainSeatsLoadingViewModel. The solution config is bound as an instance, and
 * TrainSeatsLoadingDependencies supplies the IO, the API and analytics. TrainSeatsLoadingModule
 * maps the repository interfaces to their implementations inside this ScreenScope graph.
 */
package ru.torbetra.train.seats.di

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.seats.presentation.loading.TrainSeatsLoadingViewModel
import ru.torbetra.train.seats.solution.TrainSeatsSolutionConfig

@ScreenScope
@Component(
    modules = [TrainSeatsLoadingModule::class],
    dependencies = [TrainSeatsLoadingDependencies::class],
)
internal interface LoadingComponent {

    fun getViewModel(): TrainSeatsLoadingViewModel

    companion object {

        fun build(
            config: TrainSeatsSolutionConfig,
            dependencies: TrainSeatsLoadingDependencies,
        ): LoadingComponent {
            return DaggerLoadingComponent
                .factory()
                .create(
                    config = config,
                    dependencies = dependencies
                )
        }
    }

    @Component.Factory
    interface Factory {
        /**
         * Unlike the other screen factories, this one takes no screen-specific config; the loading
         * screen sees only the solution-wide config.
         */
        fun create(
            @BindsInstance config: TrainSeatsSolutionConfig,
            dependencies: TrainSeatsLoadingDependencies,
        ): LoadingComponent
    }
}
