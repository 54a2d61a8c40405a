/*
 * Builds the search screen's config and dependencies once per solution scope from the
 * solution-level config, the solution dependencies, the shared event subject and the coordinator.
 */
package ru.torbetra.search.solution

import dagger.Module
import dagger.Provides
import io.reactivex.subjects.Subject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.hotels_history.solution.HotelsHistorySolutionFactory
import ru.torbetra.search.presentation.SearchFormScreenConfig
import ru.torbetra.search.presentation.SearchFormScreenDependencies

@Module
class SearchFormModule {

    @Provides
    @SolutionScope
    fun provideConfig(
        solutionConfig: SearchFormSolutionConfig
    ) = SearchFormScreenConfig(
        uiConfig = solutionConfig.uiConfig,
        dataConfig = solutionConfig.dataConfig
    )

    /**
     * The screen reads solution events from the shared subject and sends input straight to
     * coordinator.onInput by method reference, without the toEvent conversion that the calendar
     * and passenger picker modules apply.
     */
    @Provides
    @SolutionScope
    fun provideDependencies(
        solutionDependencies: SearchFormSolutionDependencies,
        events: Subject<SearchFormSolutionEvent>,
        coordinator: SearchFormSolutionCoordinator,
        hotelsHistorySolutionFactory: HotelsHistorySolutionFactory
    ) = SearchFormScreenDependencies(
        uiConfigurator = solutionDependencies.searchFormUiConfigurator,
        analytics = solutionDependencies.analytics,
        input = events,
        output = coordinator::onInput,
        abCampaignsManager = solutionDependencies.abCampaignsManager,
        hotelsHistorySolutionFactory = hotelsHistorySolutionFactory
    )


}
