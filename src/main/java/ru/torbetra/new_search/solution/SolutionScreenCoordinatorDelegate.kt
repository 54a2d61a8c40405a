/*
 * Base coordinator that sends screen input into a Solution.IO and routes two output streams, the
 * screen's outputFlow and the hotels-history outputFlow, to subclass handlers together with the
 * navigator and the solution output callback. onCreate starts one collector job per stream and
 * onDestroy cancels both. Calling onCreate again replaces the earlier collectors.
 */
package ru.torbetra.new_search.solution

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.hotels_history.solution.HotelsHistorySolutionIO
import ru.torbetra.hotels_history.solution.listflow.HotelsHistorySolutionFlowOutput

abstract class SolutionScreenCoordinatorDelegate<in Input, Output, SolutionOutput>(
    private val coroutineScope: CoroutineScope,
    private val inputOutput: Solution.IO<Input, Output>
) : SolutionCoordinatorDelegate<Input, Output, SolutionOutput> {

    private var hotelsHistoryJob: Job? = null
    private var outputHandlerJob: Job? = null

    protected abstract fun handleHotelHistoryOutput(
        output: HotelsHistorySolutionFlowOutput,
        navigator: Solution.Navigator,
        solutionOutputHandler: (SolutionOutput) -> Unit,
    )

    protected abstract fun handleScreenOutput(
        output: Output,
        navigator: Solution.Navigator,
        solutionOutputHandler: (SolutionOutput) -> Unit,
    )

    override fun onInput(input: Input) {
        // Input is sent from a new coroutine in the shared scope, so onInput itself does not
        // suspend.
        coroutineScope.launch {
            inputOutput.input(input)
        }
    }

    override fun onCreate(
        navigator: Solution.Navigator,
        solutionOutputHandler: (SolutionOutput) -> Unit,
        hotelsHistoryIO: HotelsHistorySolutionIO
    ) {
        // Cancelling the previous job first stops a repeated onCreate from leaving two collectors
        // that would each handle every output.
        outputHandlerJob?.cancel()
        outputHandlerJob = coroutineScope.launch {
            inputOutput.outputFlow.collect { output ->
                handleScreenOutput(output, navigator, solutionOutputHandler)
            }
        }
        hotelsHistoryJob?.cancel()
        hotelsHistoryJob = hotelsHistoryIO.outputFlow.onEach { output ->
            handleHotelHistoryOutput(output, navigator, solutionOutputHandler)
        }.launchIn(coroutineScope)
    }

    override fun onDestroy() {
        outputHandlerJob?.cancel()
        hotelsHistoryJob?.cancel()
    }
}
