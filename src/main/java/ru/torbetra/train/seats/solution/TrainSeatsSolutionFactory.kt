/*
 * Turns a config plus the host dependencies into a container fragment that runs the train-seats
 * flow.
 */
package ru.torbetra.train.seats.solution

import ru.torbetra.foundation.solution.Solution

class TrainSeatsSolutionFactory(
    private val dependencies: TrainSeatsSolutionDependencies
) {
    fun makeFlow(config: TrainSeatsSolutionConfig): TrainSeatsSolutionContainerFragment {
        // Each call builds a new component, so flows made by separate calls share no scoped
        // objects.
        val component = DaggerTrainSeatsSolutionComponent.factory().create(config, dependencies)
        // The flow is read through the lambda only when the fragment asks for it.
        return TrainSeatsSolutionContainerFragment(Solution.FlowFactory { component.flow })
    }
}
