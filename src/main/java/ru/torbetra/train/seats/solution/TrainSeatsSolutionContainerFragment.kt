/*
 * Hosts the scenario flow from flowFactory in a navigation host that uses the
 * train_seats_navigation graph resource.
 */
package ru.torbetra.train.seats.solution

import ru.torbetra.foundation.solution.Solution
import ru.torbetra.train.seats.R

class TrainSeatsSolutionContainerFragment(
    flowFactory: Solution.FlowFactory<Solution.Flow<TrainSeatsInput, TrainSeatsOutput>>,
) : Solution.FlowContainerFragment<TrainSeatsInput, TrainSeatsOutput>(
    flowFactory = flowFactory,
    graphId = R.navigation.train_seats_navigation,
)
