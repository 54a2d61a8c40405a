/*
 * Hosts the hotels history flow by handing its flow factory and the hoth_nav_graph navigation
 * graph to the shared container base.
 */
package ru.torbetra.hotels_history.solution.listflow

import ru.torbetra.foundation.solution.Solution
import ru.torbetra.hotels_history_ui.R

class HotelsHistorySolutionContainerFragment(
    flowFactory: Solution.FlowFactory<Solution.Flow<HotelsHistorySolutionFlowInput, HotelsHistorySolutionFlowOutput>>,
) : Solution.FlowContainerFragment<HotelsHistorySolutionFlowInput, HotelsHistorySolutionFlowOutput>(
    flowFactory,
    R.navigation.hoth_nav_graph,
)
