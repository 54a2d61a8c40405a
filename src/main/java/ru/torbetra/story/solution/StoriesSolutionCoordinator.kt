/*
 * Forwards pager events to the solution's output channel. A main-thread coroutine started at
 * construction collects StoriesPagerIO.outputFlow and turns a pager dismissal into
 * OnDetailsDismissed on StoriesSolutionIO. sendSolutionOutput lets callers push other outputs
 * through the same scope.
 */
package ru.torbetra.story.solution

import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.story.presentation.details.model.StoriesPagerIO
import ru.torbetra.story.presentation.details.model.StoriesPagerOutput

@SolutionScope
class StoriesSolutionCoordinator @Inject constructor(
    private val solutionIO: StoriesSolutionIO,
    private val storiesPagerIO: StoriesPagerIO
) : Solution.Coordinator<StoriesSolutionInput, StoriesSolutionOutput> {

    override var navigator: Solution.Navigator? = null
    override var onOutput: ((StoriesSolutionOutput) -> Unit)? = null

    /**
     * The collector and sendSolutionOutput both launch in this scope, so outputs are emitted on
     * the main dispatcher.
     */
    private val scope = MainScope()

    init {
        scope.launch {
            storiesPagerIO.outputFlow.collect { pagerOutput ->
                handlePagerOutput(pagerOutput)
            }
        }
    }

    override fun onCreate() {
    }

    override fun onInput(input: StoriesSolutionInput) {
    }

    override fun onClear() {
        scope.cancel()
    }
    override fun onDestroy() {
    }

    fun sendSolutionOutput(output: StoriesSolutionOutput) {
        scope.launch {
            solutionIO.output(output)
        }
    }

    /**
     * This suspends until solutionIO.output returns, so the collector handles one pager output at
     * a time.
     */
    private suspend fun handlePagerOutput(pagerOutput: StoriesPagerOutput) {
        when (pagerOutput) {
            StoriesPagerOutput.OnDismissed -> solutionIO.output(StoriesSolutionOutput.OnDetailsDismissed)
        }
    }
}
