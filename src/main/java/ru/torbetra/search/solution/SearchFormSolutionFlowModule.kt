/*
 * Dagger module that wires the search form flow from the config and dependencies given to its
 * constructor. The coordinator and the hotels history solution share one scoped
 * HotelsHistorySolutionIO. The coordinator emits events into a scoped PublishSubject. The fragment
 * factory receives each collaborator behind a lambda. All providers are @SolutionScope, so within
 * one component every consumer sees the same instances.
 */
package ru.torbetra.search.solution

import dagger.Module
import dagger.Provides
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import ru.torbetra.calendar.CalendarDependencies
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.hotels_history.solution.HotelsHistorySolutionDependencies
import ru.torbetra.hotels_history.solution.HotelsHistorySolutionFactory
import ru.torbetra.hotels_history.solution.HotelsHistorySolutionIO
import ru.torbetra.hotels_history_core.solution.HotelsHistoryCoreSolutionDependencies
import ru.torbetra.passenger.picker.PassengerPickerDependencies
import ru.torbetra.search.presentation.SearchFormScreenConfig
import ru.torbetra.search.presentation.SearchFormScreenDependencies
import ru.torbetra.suggest.SuggestDependencies
import ru.torbetra.newcalendar.CalendarDependencies as CalendarNewDependencies

@Module
class SearchFormSolutionFlowModule(
    private val config: SearchFormSolutionConfig,
    private val dependencies: SearchFormSolutionDependencies
) {

    /**
     * The flow's outer input and output streams come straight from the caller's dependencies, not
     * from this module.
     */
    @Provides
    @SolutionScope
    fun provideFlow(
        fragmentFactory: SearchFormSolutionFragmentFactory,
        coordinator: SearchFormSolutionCoordinator
    ): Solution.Flow<SearchFormSolutionEvent, SearchFormSolutionOutput> =
        Solution.Flow(
            fragmentFactory,
            coordinator,
            dependencies.input,
            dependencies.output
        )

    /**
     * Each lambda returns the same already-provided scoped instance, so repeated calls by the
     * fragment factory never create new objects.
     */
    @Provides
    @SolutionScope
    fun provideFragmentFactory(
        searchFormScreenConfig: SearchFormScreenConfig,
        searchFormScreenDependencies: SearchFormScreenDependencies,
        calendarDependencies: CalendarDependencies,
        newCalendarDependencies: CalendarNewDependencies,
        suggestDependencies: SuggestDependencies,
        passengerPickerDependencies: PassengerPickerDependencies,
        hotelsHistorySolutionFactory: HotelsHistorySolutionFactory
    ) =
        SearchFormSolutionFragmentFactory(
            { searchFormScreenConfig },
            { searchFormScreenDependencies },
            { calendarDependencies },
            { newCalendarDependencies },
            { suggestDependencies },
            { passengerPickerDependencies },
            { hotelsHistorySolutionFactory }
        )

    /**
     * The coordinator gets only the subject's onNext, so it can push events but not subscribe. A
     * PublishSubject does not replay, so anything pushed before a subscriber attaches is lost.
     */
    @Provides
    @SolutionScope
    fun provideCoordinator(
        events: Subject<SearchFormSolutionEvent>,
        hotelsHistorySolutionIO: HotelsHistorySolutionIO
    ): SearchFormSolutionCoordinator {
        return SearchFormSolutionCoordinator(
            events::onNext,
            hotelsHistorySolutionIO
        )
    }

    @Provides
    @SolutionScope
    fun provideEvents(): Subject<SearchFormSolutionEvent> =
        PublishSubject.create()

    /**
     * Exposes the constructor arguments to the graph. provideHotelsHistorySolutionFactory depends
     * on the dependencies provided here.
     */
    @Provides
    @SolutionScope
    fun provideConfig() =
        config

    @Provides
    @SolutionScope
    fun provideDependencies() =
        dependencies

    /**
     * This single instance is both handed to the coordinator and placed inside
     * HotelsHistorySolutionDependencies, which connects the two.
     */
    @Provides
    @SolutionScope
    fun provideHotelsHistorySolutionIO() =
        HotelsHistorySolutionIO()

    /**
     * Dispatchers, locale, analytics and the HTTP client are reused from the search form's
     * dependencies rather than created separately.
     */
    @Provides
    @SolutionScope
    fun provideHotelsHistorySolutionFactory(
        solutionDependencies: SearchFormSolutionDependencies,
        solutionIO: HotelsHistorySolutionIO
    ) =
        HotelsHistorySolutionFactory(
            HotelsHistorySolutionDependencies(
                solutionDependencies.dispatchersProvider,
                solutionDependencies.localeProvider,
                solutionIO,
                solutionDependencies.analytics
            ),
            HotelsHistoryCoreSolutionDependencies(
                solutionDependencies.okHttpClient,
                solutionDependencies.serverConfig
            )
        )
}
