/*
 * Connects a screen's IO to coordinator logic on a coroutine scope that by default runs on the
 * main thread under a supervisor job. onCreate collects screen outputs into handleScreenOutput,
 * onInput forwards inputs, and onDestroy ends both.
 */
package ru.torbetra.foundation.solution

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

abstract class ComposableBaseScreenCoordinatorDelegate<ScreenInput, ScreenOutput, SolutionOutput>(
    private val io: ComposableSolution.IO<ScreenInput, ScreenOutput>,
    protected val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate),
) {

    fun onInput(input: ScreenInput) {
        // Each input gets its own coroutine, so a slow io.input does not block the caller.
        scope.launch {
            io.input(input)
        }
    }

    fun onCreate(
        navigator: ComposableSolution.Navigator,
        solutionOutputHandler: (SolutionOutput) -> Unit,
    ) {
        // Each onCreate call starts another collector, so calling it twice handles every output
        // twice.
        scope.launch {
            io.outputFlow.collect { output: ScreenOutput ->
                handleScreenOutput(
                    screenOutput = output,
                    solutionNavigator = navigator,
                    solutionOutputHandler = solutionOutputHandler,
                )
            }
        }
    }

    fun onDestroy() {
        // Once the scope is cancelled, later onInput or onCreate calls launch coroutines whose
        // bodies never run.
        scope.cancel()
    }

    abstract fun handleScreenOutput(
        screenOutput: ScreenOutput,
        solutionNavigator: ComposableSolution.Navigator,
        solutionOutputHandler: (SolutionOutput) -> Unit,
    )
}
