/*
 * Declares the Dagger component that assembles the solution-scoped flow from the module's
 * providers, the core API and the solution dependencies. Its factory binds the config as an
 * instance, so any provider in the graph can inject it directly.
 */
package ru.torbetra.user_space.solution

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.user_space.core.di.UserSpaceCoreApi

@SolutionScope
@Component(
    modules = [UserSpaceSolutionFlowModule::class],
    dependencies = [UserSpaceCoreApi::class, UserSpaceSolutionDependencies::class],
)
interface UserSpaceSolutionFlowComponent {

    fun getFlow(): Solution.Flow<UserSpaceSolutionInput, UserSpaceSolutionOutput>

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance
            config: OrderFlowConfig,
            dependencies: UserSpaceSolutionDependencies,
            userSpaceCoreApi: UserSpaceCoreApi,
        ): UserSpaceSolutionFlowComponent
    }
}
