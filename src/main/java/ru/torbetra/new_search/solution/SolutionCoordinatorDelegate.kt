/*
 * Contract for a coordinator delegate: onCreate wires navigation and output handling, onInput
 * forwards input, and onDestroy stops what onCreate started.
 */
package ru.torbetra.new_search.solution

import ru.torbetra.foundation.solution.Solution
import ru.torbetra.hotels_history.solution.HotelsHistorySolutionIO

interface SolutionCoordinatorDelegate<in Input, Output, SolutionOutput> {
    fun onCreate(
        navigator: Solution.Navigator,
        solutionOutputHandler: (SolutionOutput) -> Unit,
        hotelsHistoryIO: HotelsHistorySolutionIO
    )

    fun onInput(input: Input)

    fun onDestroy()
}
