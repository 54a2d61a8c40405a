/*
 * Coordinates one screen of a feed solution: sends it input and hands each of its outputs to the
 * subclass, together with the navigator and the solution's output callback. onCreate starts the
 * output collector, replacing an earlier one; onDestroy stops it.
 */
package ru.torbetra.feed.solution.foundation.coordinator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.Solution

abstract class SolutionScreenCoordinatorDelegate<in Input, Output, SolutionOutput>(
    private val coroutineScope: CoroutineScope,
    private val inputOutput: SolutionScreenInputOutput<Input, Output>,
) {

    private var outputHandlerJob: Job? = null

    protected abstract fun handleScreenOutput(
        output: Output,
        navigator: Solution.Navigator,
        solutionOutputHandler: (SolutionOutput) -> Unit,
    )

    fun onInput(input: Input) {
        inputOutput.input(input)
    }

    fun onCreate(
        navigator: Solution.Navigator,
        solutionOutputHandler: (SolutionOutput) -> Unit,
    ) {
        outputHandlerJob?.cancel()
        outputHandlerJob = coroutineScope.launch {
            for (output in inputOutput.listenOutput()) {
                handleScreenOutput(output, navigator, solutionOutputHandler)
            }
        }
    }

    fun onDestroy() {
        outputHandlerJob?.cancel()
    }
}
