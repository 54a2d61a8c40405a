/*
 * Declares the Dagger component that assembles the hotels history flow. It takes the core and
 * solution dependency interfaces from outside and combines them with HotelsHistoryModule and
 * HotelsHistoryListModule to expose the flow and the list UI API.
 */
package ru.torbetra.hotels_history.di.solution.listflow

import dagger.Component

import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.hotels_history.solution.HotelHistoryListSolution
import ru.torbetra.hotels_history.solution.HotelsHistorySolutionDependencies
import ru.torbetra.hotels_history.solution.listflow.HotelsHistorySolutionFlowInput
import ru.torbetra.hotels_history.solution.listflow.HotelsHistorySolutionFlowOutput
import ru.torbetra.hotels_history_core.solution.HotelsHistoryCoreSolutionDependencies

@SolutionScope
@Component(
    dependencies = [
        HotelsHistoryCoreSolutionDependencies::class,
        HotelsHistorySolutionDependencies::class,
    ],
    modules = [HotelsHistoryModule::class, HotelsHistoryListModule::class]
)
interface HotelsHistoryComponent {
    /**
     * Built in HotelsHistoryModule from the fragment factory and coordinator; being scoped,
     * repeated reads return the same Flow.
     */
    val flow: Solution.Flow<HotelsHistorySolutionFlowInput, HotelsHistorySolutionFlowOutput>
    /**
     * Resolves to HotelHistoryListUiApiImpl through the binding in HotelsHistoryListModule.
     */
    val uiApi: HotelHistoryListSolution.UiApi
}
