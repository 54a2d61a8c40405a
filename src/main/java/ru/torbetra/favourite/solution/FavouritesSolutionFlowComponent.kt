/*
 * Solution-scoped Dagger graph that assembles one favourites flow from the supplied dependencies;
 * the factory is the only way to create it, and each build has its own scoped instances.
 */
package ru.torbetra.favourite.solution

import dagger.Component

import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
@Component(
    modules = [FavouritesSolutionFlowModule::class],
    dependencies = [FavouritesSolutionDependencies::class]
)
interface FavouritesSolutionFlowComponent {
    val flow: Solution.Flow<FavouritesSolutionInput, FavouritesSolutionOutput>

    @Component.Factory
    interface Factory {
        fun build(
            dependencies: FavouritesSolutionDependencies
        ): FavouritesSolutionFlowComponent
    }
}
