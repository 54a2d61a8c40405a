/*
 * Supplies scoped objects that the component cannot construct directly. These are the flow, built
 * from its fragment factory and coordinator, and the core API, created from the external core
 * dependencies. It also supplies the repository, read from that API. The chain of dependencies,
 * then core API, then repo keeps the repository tied to one core API per component.
 */
package ru.torbetra.hotels_history.di.solution.listflow

import dagger.Module
import dagger.Provides

import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.hotels_history.solution.listflow.HotelsHistorySolutionCoordinator
import ru.torbetra.hotels_history.solution.listflow.HotelsHistorySolutionFlowInput
import ru.torbetra.hotels_history.solution.listflow.HotelsHistorySolutionFlowOutput
import ru.torbetra.hotels_history.solution.listflow.HotelsHistorySolutionFragmentFactory
import ru.torbetra.hotels_history_core.domain.HotelsHistoryRepo
import ru.torbetra.hotels_history_core.solution.HotelsHistoryCoreSolutionApi
import ru.torbetra.hotels_history_core.solution.HotelsHistoryCoreSolutionDependencies

@Module
class HotelsHistoryModule {

    @Provides
    @SolutionScope
    fun provideHotelsHistoryListFlow(
        fragmentFactory: HotelsHistorySolutionFragmentFactory,
        coordinator: HotelsHistorySolutionCoordinator
    ): Solution.Flow<HotelsHistorySolutionFlowInput, HotelsHistorySolutionFlowOutput> {
        // Combines the two injected pieces into a single Flow value that the component exposes.
        return Solution.Flow(fragmentFactory, coordinator)
    }

    @Provides
    @SolutionScope
    fun provideCoreComponent(
        coreDependencies: HotelsHistoryCoreSolutionDependencies
    ): HotelsHistoryCoreSolutionApi {
        // Scoped, so create runs at most once per component instance and its result is shared.
        return HotelsHistoryCoreSolutionApi.create(coreDependencies)
    }

    @Provides
    @SolutionScope
    fun provideHotelsHistoryRepository(
        hotelsHistoryCoreSolutionApi: HotelsHistoryCoreSolutionApi
    ): HotelsHistoryRepo {
        // The repository is not constructed here; it is the one the core API already holds.
        return hotelsHistoryCoreSolutionApi.hotelsHistoryRepo
    }
}
