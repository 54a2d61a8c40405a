/*
 * Builds the Dagger graph for one car-selection screen and hands out its view model. The build
 * helper forwards to the generated factory, which binds both config objects as instances and takes
 * CarSelectionDependencies as a component dependency. Every ScreenScope object lives exactly as
 * long as the component that build returns.
 */
package ru.torbetra.train.seats.di

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.seats.presentation.carselection.CarSelectionConfig
import ru.torbetra.train.seats.presentation.carselection.CarSelectionViewModel
import ru.torbetra.train.seats.solution.TrainSeatsSolutionConfig

@ScreenScope
@Component(
    modules = [CarSelectionModule::class],
    dependencies = [CarSelectionDependencies::class],
)
internal interface CarSelectionComponent {

    fun getViewModel(): CarSelectionViewModel

    companion object {

        fun build(
            solutionConfig: TrainSeatsSolutionConfig,
            dependencies: CarSelectionDependencies,
            config: CarSelectionConfig,
        ): CarSelectionComponent {
            return DaggerCarSelectionComponent
                .factory()
                .create(
                    solutionConfig = solutionConfig,
                    dependencies = dependencies,
                    config = config,
                )
        }
    }

    @Component.Factory
    interface Factory {
        /**
         * Both configs become directly injectable. Dependencies is a component dependency, so its
         * public vals are also available as bindings.
         */
        fun create(
            @BindsInstance solutionConfig: TrainSeatsSolutionConfig,
            dependencies: CarSelectionDependencies,
            @BindsInstance config: CarSelectionConfig,
        ): CarSelectionComponent
    }
}
