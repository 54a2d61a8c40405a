/*
 * Links a screen's IO to a coordinator by running sends and output collection as coroutines on one
 * shared scope, MainScope by default. onCreate starts collecting the output flow and passes each
 * item to the subclass's handleScreenOutput.
 */
package ru.torbetra.wallet.solution.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

abstract class BaseScreenCoordinatorDelegate<ScreenInput, ScreenOutput, SolutionOutput>(
    private val io: ComposableSolution.IO<ScreenInput, ScreenOutput>,
    protected val scope: CoroutineScope = MainScope()
) {

    abstract fun handleScreenOutput(
        screenOutput: ScreenOutput,
        solutionNavigator: ComposableSolution.Navigator,
        solutionOutputHandler: (SolutionOutput) -> Unit
    )

    fun onInput(input: ScreenInput) {
        scope.launch {
            io.input(input)
        }
    }

    fun onCreate(
        navigator: ComposableSolution.Navigator,
        solutionOutputHandler: (SolutionOutput) -> Unit
    ) {
        scope.launch {
            io.outputFlow.collect {
                handleScreenOutput(it, navigator, solutionOutputHandler)
            }
        }
    }

    fun onDestroy() {
        // Once the scope is cancelled, later launches never run, so onInput and onCreate do
        // nothing after onDestroy.
        scope.cancel()
    }
}
