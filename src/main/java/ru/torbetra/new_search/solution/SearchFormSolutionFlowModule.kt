/*
 * Builds the objects behind one search form flow and joins them into a Solution.Flow. The flow
 * combines the fragment factory, the coordinator, the input flow bound by the component and the
 * output callback. Every provider here is @SolutionScope, so within one component each object
 * exists once. This matters most for the hotels history IO, which the coordinator and the hotels
 * history UI must share.
 */
package ru.torbetra.new_search.solution

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow

import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.hotels_history.solution.HotelHistoryListSolution
import ru.torbetra.hotels_history.solution.HotelsHistorySolutionDependencies
import ru.torbetra.hotels_history.solution.HotelsHistorySolutionIO
import ru.torbetra.hotels_history_core.solution.HotelsHistoryCoreSolutionDependencies
import ru.torbetra.new_search.contract.NewSearchFormSolutionInput
import ru.torbetra.new_search.contract.NewSearchFormSolutionOutput
import ru.torbetra.new_search.domain.mapper.NewSearchGeoPointMapper
import ru.torbetra.new_search.domain.mapper.NewSearchGeoPointMapperImpl
import ru.torbetra.new_search.presentation.ui.SearchFormConfig

@Module
class SearchFormSolutionFlowModule {

    /**
     * The input flow and the output lambda are the instances passed to the component factory's
     * create, so the host's own flow and callback reach the solution unchanged.
     */
    @SolutionScope
    @Provides
    fun provideFlow(
        fragmentFactory: SearchFormSolutionFragmentFactory,
        coordinator: SearchFormSolutionCoordinator,
        input: MutableSharedFlow<NewSearchFormSolutionInput>,
        output: (NewSearchFormSolutionOutput) -> Unit,
    ): Solution.Flow<NewSearchFormSolutionInput, NewSearchFormSolutionOutput> = Solution.Flow(
        fragmentFactory = fragmentFactory,
        coordinator = coordinator,
        input = input,
        output = output,
    )

    @SolutionScope
    @Provides
    fun provideNewSearchGeoPointMapper(): NewSearchGeoPointMapper {
        return NewSearchGeoPointMapperImpl()
    }

    /**
     * Only appType is carried over, so a config built with defaults yields PTT.
     */
    @SolutionScope
    @Provides
    fun provideSearchFormFragmentConfig(config: NewSearchFormSolutionConfig): SearchFormConfig {
        return SearchFormConfig(
            appType = config.appType,
        )
    }

    /**
     * The SupervisorJob keeps one failing child from cancelling the others. Main.immediate runs
     * work at once when the caller is already on the main thread. The coordinator cancels this
     * scope in onClear.
     */
    @SolutionScope
    @Provides
    fun provideSolutionCoroutineScope(): SolutionCoroutineScope {
        return SolutionCoroutineScope(
            SupervisorJob() + Dispatchers.Main.immediate
        )
    }

    /**
     * A single instance per component. The coordinator passes it to the delegate, and the UiApi
     * below receives the same object, which lets them exchange data.
     */
    @SolutionScope
    @Provides
    fun provideHotelsHistorySolutionIO(): HotelsHistorySolutionIO {
        return HotelsHistorySolutionIO()
    }

    /**
     * The hotels history UI gets its dependencies from the host services plus the shared IO, and
     * its core layer gets the HTTP client and the server config.
     */
    @SolutionScope
    @Provides
    fun provideHotelsHistorySolutionComposeFactory(
        solutionDependencies: NewSearchFormSolutionDependencies,
        solutionIO: HotelsHistorySolutionIO,
    ): HotelHistoryListSolution.UiApi {
        return HotelHistoryListSolution.uiApi(
            solutionDependencies = HotelsHistorySolutionDependencies(
                dispatchersProvider = solutionDependencies.dispatchersProvider,
                localeProvider = solutionDependencies.localeProvider,
                solutionIO = solutionIO,
                analytics = solutionDependencies.analytics,
            ),
            coreSolutionDependencies = HotelsHistoryCoreSolutionDependencies(
                okHttpClient = solutionDependencies.okHttpClient,
                serverConfig = solutionDependencies.serverConfig,
            )
        )
    }
}
