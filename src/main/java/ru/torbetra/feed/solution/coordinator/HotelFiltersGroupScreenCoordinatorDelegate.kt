/*
 * Handles outputs of the hotel filters group screen. Both applying and closing lead to a single
 * back navigation, and no solution output is produced.
 */
package ru.torbetra.feed.solution.coordinator

import javax.inject.Inject

import ru.torbetra.feed.filters.hotels.group.HotelFiltersGroupScreenInput
import ru.torbetra.feed.filters.hotels.group.HotelFiltersGroupScreenOutput
import ru.torbetra.feed.solution.contract.FeedSolutionOutput
import ru.torbetra.feed.solution.foundation.SolutionCoroutineScope
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.coordinator.SolutionScreenCoordinatorDelegate
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

/**
 * Делегат экрана группы фильтров отелей
 */
@SolutionScope
internal class HotelFiltersGroupScreenCoordinatorDelegate @Inject constructor(
    coroutineScope: SolutionCoroutineScope,
    inputOutput: SolutionScreenInputOutput<HotelFiltersGroupScreenInput, HotelFiltersGroupScreenOutput>,
) : SolutionScreenCoordinatorDelegate<HotelFiltersGroupScreenInput, HotelFiltersGroupScreenOutput, FeedSolutionOutput>(
    coroutineScope,
    inputOutput,
) {
    /**
     * The solution output handler is accepted but never called, because every output of this
     * screen maps to navigation alone.
     */
    override fun handleScreenOutput(
        output: HotelFiltersGroupScreenOutput,
        navigator: Solution.Navigator,
        solutionOutputHandler: (FeedSolutionOutput) -> Unit,
    ) {
        when (output) {
            // Apply and Close share one branch, so the coordinator treats them the same and only
            // calls back on the navigator.
            HotelFiltersGroupScreenOutput.Apply,
            HotelFiltersGroupScreenOutput.Close -> {
                navigator.back()
            }
        }
    }
}
