/*
 * Passes every hotels-history flow output straight to the search form coordinator, which is the
 * only thing that handles it.
 */
package ru.torbetra.search.solution

import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.hotels_history.solution.listflow.HotelsHistorySolutionFlowOutput

internal class HotelsHistoryOutputCollector(
    private val coordinator: SearchFormSolutionCoordinator,
) : FlowCollector<HotelsHistorySolutionFlowOutput> {

    override suspend fun emit(value: HotelsHistorySolutionFlowOutput) {
        coordinator.handleHotelsHistorySolutionFlowOutput(value)
    }
}
