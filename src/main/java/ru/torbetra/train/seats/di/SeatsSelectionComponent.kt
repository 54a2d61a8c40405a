/*
 * Builds the Dagger graph for the seat-selection screen and exposes both its view model and a
 * SeatsSchemeIO. Both configs are bound as instances, and SeatsSelectionDependencies supplies the
 * API, formatting, locale, server type and analytics. Because SeatsSchemeIO is provided under
 * ScreenScope, getSeatsSchemeIO returns the single instance held by this component, so anything in
 * the graph that injects it shares it with the caller.
 */
package ru.torbetra.train.seats.di

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.car_scheme.ui.config.SeatsSchemeIO
import ru.torbetra.train.seats.presentation.seatsselection.SeatsSelectionConfig
import ru.torbetra.train.seats.presentation.seatsselection.SeatsSelectionViewModel
import ru.torbetra.train.seats.solution.TrainSeatsSolutionConfig

@ScreenScope
@Component(
    modules = [SeatsSelectionModule::class],
    dependencies = [SeatsSelectionDependencies::class],
)
internal interface SeatsSelectionComponent {

    fun getViewModel(): SeatsSelectionViewModel

    /**
     * Repeated calls on one component return the same object because its provider is scoped; a new
     * component yields a new one.
     */
    fun getSeatsSchemeIO(): SeatsSchemeIO

    companion object {

        fun build(
            trainSeatsSolutionConfig: TrainSeatsSolutionConfig,
            dependencies: SeatsSelectionDependencies,
            seatsSelectionConfig: SeatsSelectionConfig,
        ): SeatsSelectionComponent {
            return DaggerSeatsSelectionComponent
                .factory()
                .create(
                    trainSeatsSolutionConfig = trainSeatsSolutionConfig,
                    dependencies = dependencies,
                    seatsSelectionConfig = seatsSelectionConfig
                )
        }
    }

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance trainSeatsSolutionConfig: TrainSeatsSolutionConfig,
            dependencies: SeatsSelectionDependencies,
            @BindsInstance seatsSelectionConfig: SeatsSelectionConfig,
        ): SeatsSelectionComponent
    }
}
