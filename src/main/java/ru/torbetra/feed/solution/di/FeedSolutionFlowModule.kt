/*
 * Assembles the feed solution's Solution.Flow from four injected parts: the fragment factory, the
 * coordinator, the shared input stream and the output handler.
 */
package ru.torbetra.feed.solution.di

import dagger.Module
import dagger.Provides

import kotlin.Unit

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.torbetra.feed.solution.FeedSolutionFragmentFactory
import ru.torbetra.feed.solution.contract.FeedSolutionInput
import ru.torbetra.feed.solution.contract.FeedSolutionOutput
import ru.torbetra.feed.solution.coordinator.FeedSolutionCoordinator
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@Module
internal class FeedSolutionFlowModule {
    /**
     * Scoped, so everything in one solution component shares a single Flow; each argument needs
     * its own binding elsewhere in the graph, or Dagger fails at compile time.
     */
    @Provides
    @SolutionScope
    fun provideFlow(
        fragmentFactory: FeedSolutionFragmentFactory,
        coordinator: FeedSolutionCoordinator,
        inputStream: MutableSharedFlow<FeedSolutionInput>,
        outputHandler: (FeedSolutionOutput) -> Unit,
    ): Solution.Flow<FeedSolutionInput, FeedSolutionOutput> {
        return Solution.Flow(
            fragmentFactory = fragmentFactory,
            coordinator = coordinator,
            input = inputStream,
            output = outputHandler
        )
    }
}
