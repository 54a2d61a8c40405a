/*
 * Combines the fragment factory, coordinator, input stream and output handler into the scope's
 * single Solution.Flow. The stream and handler come from FavouritesSolutionDependencies, whose
 * public properties the component exposes as bindings.
 */
package ru.torbetra.favourite.solution

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.torbetra.favourite.coordinator.FavouritesSolutionCoordinator
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@Module
class FavouritesSolutionFlowModule {

    /**
     * Scoped, so the component's flow property returns the same instance every time.
     */
    @Provides
    @SolutionScope
    fun provideFlow(
        fragmentFactory: FavouritesSolutionFragmentFactory,
        coordinator: FavouritesSolutionCoordinator,
        inputStream: MutableSharedFlow<FavouritesSolutionInput>,
        outputHandler: (FavouritesSolutionOutput) -> Unit,
    ): Solution.Flow<FavouritesSolutionInput, FavouritesSolutionOutput> = Solution.Flow(
        fragmentFactory = fragmentFactory,
        coordinator = coordinator,
        input = inputStream,
        output = outputHandler,
    )
}
