/*
 * The Dagger component for the scenario is created through Factory, which binds the config
 * instance and takes the outer dependencies. It exposes the scenario Flow, and SolutionScope
 * bindings live as long as this component.
 */
package ru.torbetra.train.seats.solution

import dagger.BindsInstance
import dagger.Component

import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@Component(
    modules = [
        TrainSeatsSolutionModule::class,
    ],
    dependencies = [
        TrainSeatsSolutionDependencies::class
    ],
)
@SolutionScope
interface TrainSeatsSolutionComponent {

    val flow: Solution.Flow<TrainSeatsInput, TrainSeatsOutput>

    @Component.Factory
    interface Factory {
        // Both arguments are required, and the config becomes injectable wherever the graph asks
        // for it.
        fun create(
            @BindsInstance config: TrainSeatsSolutionConfig,
            dependencies: TrainSeatsSolutionDependencies,
        ): TrainSeatsSolutionComponent
    }
}
