/*
 * Creates the hotel history list flow as a container fragment whose flow comes from a Dagger
 * component built from the two stored dependency sets.
 */
package ru.torbetra.hotels_history.solution

import ru.torbetra.foundation.solution.Solution
import ru.torbetra.hotels_history.di.solution.listflow.DaggerHotelsHistoryComponent
import ru.torbetra.hotels_history.solution.listflow.HotelsHistorySolutionContainerFragment
import ru.torbetra.hotels_history_core.solution.HotelsHistoryCoreSolutionDependencies

class HotelsHistorySolutionFactory(
    private val solutionDependencies: HotelsHistorySolutionDependencies,
    private val coreSolutionDependencies: HotelsHistoryCoreSolutionDependencies,
) {

    fun makeHotelHistoryListFlow(): HotelsHistorySolutionContainerFragment {
        return HotelsHistorySolutionContainerFragment(
            flowFactory =
                Solution.FlowFactory {
                    DaggerHotelsHistoryComponent
                        .builder()
                        .hotelsHistoryCoreSolutionDependencies(coreSolutionDependencies)
                        .hotelsHistorySolutionDependencies(solutionDependencies)
                        .build()
                        .flow
                },
        )
    }
}
