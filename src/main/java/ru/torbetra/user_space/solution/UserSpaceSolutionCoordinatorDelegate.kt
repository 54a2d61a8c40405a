/*
 * Base for per-screen coordinator delegates: it collects a screen's output flow on a
 * main-dispatcher coroutine and passes each event, together with the navigator and solution output
 * handler, to handleOutput.
 */
package ru.torbetra.user_space.solution

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
abstract class UserSpaceSolutionCoordinatorDelegate<I, O>(
    private val io: Solution.IO<I, O>,
) {
    /**
     * MainScope runs collection on the main dispatcher; only the job is cancelled, never the
     * scope, so onCreate can launch again.
     */
    protected val ioHandlerScope: CoroutineScope = MainScope()

    private var outputHandlerJob: Job? = null

    /**
     * By default input is ignored; only delegates that accept screen input override this.
     */
    open fun handleInput(event: I) {}

    abstract fun handleOutput(
        event: O,
        navigator: Solution.Navigator?,
        solutionOutputHandler: ((UserSpaceSolutionOutput) -> Unit)?,
    )

    fun onCreate(
        navigator: Solution.Navigator?,
        solutionOutputHandler: ((UserSpaceSolutionOutput) -> Unit)?,
    ) {
        // Restart collection so only one output handler is active at a time
        outputHandlerJob?.cancel()
        outputHandlerJob = ioHandlerScope.launch {
            io.outputFlow.collect { output -> handleOutput(output, navigator, solutionOutputHandler) }
        }
    }

    fun onDestroy() {
        outputHandlerJob?.cancel()
    }
}
