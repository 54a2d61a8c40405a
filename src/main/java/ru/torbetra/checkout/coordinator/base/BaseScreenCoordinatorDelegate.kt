/*
 * Shared lifecycle for screen coordinator delegates. onInput pushes into the screen's channel.
 * onCreate starts a main-dispatcher coroutine in CheckoutSolutionCoordinatorScope that feeds every
 * screen output to the subclass's handleScreenOutput, together with the navigator and handler
 * captured at creation. onDestroy stops the coroutine.
 */
package ru.torbetra.checkout.coordinator.base

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.torbetra.checkout.coordinator.CheckoutSolutionCoordinatorScope
import ru.torbetra.checkout.solution.CheckoutSolutionOutput
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.provider.DispatchersProvider

internal abstract class BaseScreenCoordinatorDelegate<Input, Output>(
    private val inputOutput: SolutionScreenInputOutput<Input, Output>,
    private val dispatchersProvider: DispatchersProvider,
) {
    /**
     * Only one loop is kept, and each onCreate replaces it.
     */
    private var outputHandlerJob: Job? = null

    fun onInput(input: Input) {
        inputOutput.input(input)
    }

    /**
     * This is open so subclasses can add setup; an override that skips super starts no output
     * loop.
     */
    open fun onCreate(
        navigator: Solution.Navigator,
        solutionOutputHandler: (output: CheckoutSolutionOutput) -> Unit,
    ) = run {
        // Stops an earlier loop so outputs are not handled twice or with a stale navigator and
        // handler.
        outputHandlerJob?.cancel()
        outputHandlerJob = CheckoutSolutionCoordinatorScope.launch(context = dispatchersProvider.main) {
            for (output in inputOutput.listenOutput()) {
                handleScreenOutput(output, navigator, solutionOutputHandler)
            }
        }
    }

    /**
     * Outputs are not handled again until onCreate runs once more.
     */
    fun onDestroy() { outputHandlerJob?.cancel() }

    abstract fun handleScreenOutput(
        screenOutput: Output,
        solutionNavigator: Solution.Navigator,
        solutionOutputHandler: (output: CheckoutSolutionOutput) -> Unit,
    )
}
