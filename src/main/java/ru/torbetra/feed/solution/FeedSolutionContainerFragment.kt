/*
 * Hosts the feed solution flow built by the given factory, using the fdsn_nav_graph navigation
 * graph.
 */
package ru.torbetra.feed.solution

import ru.torbetra.feed.solution.contract.FeedSolutionInput
import ru.torbetra.feed.solution.contract.FeedSolutionOutput
import ru.torbetra.foundation.solution.Solution

class FeedSolutionContainerFragment(
    flowFactory: Solution.FlowFactory<Solution.Flow<FeedSolutionInput, FeedSolutionOutput>>,
) : Solution.FlowContainerFragment<FeedSolutionInput, FeedSolutionOutput>(
    flowFactory = flowFactory,
    graphId = R.navigation.fdsn_nav_graph,
)
