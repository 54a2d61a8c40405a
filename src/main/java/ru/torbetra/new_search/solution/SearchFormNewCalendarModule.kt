/*
 * Gives the calendar solution what it needs: host services taken from
 * NewSearchFormSolutionDependencies, plus an output handler that sends calendar results back into
 * the search form coordinator.
 */
package ru.torbetra.new_search.solution

import dagger.Module
import dagger.Provides

import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.new_search.contract.toEvent
import ru.torbetra.newcalendar.CalendarDependencies

@Module
class SearchFormNewCalendarModule {

    /**
     * Each calendar output is mapped with toEvent to a NewSearchFormSolutionInput and passed to
     * coordinator.onInput. A chosen date therefore goes through the coordinator's calendar
     * branches, which update the form and navigate back.
     */
    @Provides
    @SolutionScope
    fun provideNewCalendarDependencies(
        solutionDependencies: NewSearchFormSolutionDependencies,
        coordinator: SearchFormSolutionCoordinator,
    ): CalendarDependencies =
        CalendarDependencies(
            okHttpClient = solutionDependencies.okHttpClient,
            output = { output -> coordinator.onInput(output.toEvent()) },
            analytics = solutionDependencies.analytics,
            serverConfig = solutionDependencies.serverConfig,
            localeProvider = solutionDependencies.localeProvider,
            todayDateProvider = solutionDependencies.todayDateProvider,
            dispatchersProvider = solutionDependencies.dispatchersProvider,
            serverTypeProvider = solutionDependencies.serverTypeProvider,
        )
}
