/*
 * Declares the Dagger graph for the messenger solution. It uses the solution scope, the common
 * module and an external dependencies component, and it exposes the assembled flow as its single
 * object.
 */
package ru.torbetra.messenger.solution.di

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.foundation.solution.ComposableSolution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.messenger.solution.MessengerSolutionConfig
import ru.torbetra.messenger.solution.MessengerSolutionDependencies
import ru.torbetra.messenger.solution.MessengerSolutionInput
import ru.torbetra.messenger.solution.MessengerSolutionOutput

@SolutionScope
@Component(
    dependencies = [MessengerSolutionDependencies::class],
    modules = [
        MessengerSolutionCommonModule::class,
    ]
)
interface MessengerSolutionComponent {

    val flow: ComposableSolution.Flow<MessengerSolutionInput, MessengerSolutionOutput>

    @Component.Factory
    interface Factory {
        // The config is bound as an instance so any class in the graph can inject it. The
        // provision methods of MessengerSolutionDependencies become bindings too.
        fun create(
            @BindsInstance config: MessengerSolutionConfig,
            dependencies: MessengerSolutionDependencies,
        ): MessengerSolutionComponent
    }
}
