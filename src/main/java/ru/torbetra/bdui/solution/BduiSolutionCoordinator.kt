/*
 * Implements the coordinator contract with no behaviour. The navigator and output callback are
 * plain settable holders, and every lifecycle hook and every BduiSolutionInput is ignored, so
 * nothing here reacts to input.
 */
package ru.torbetra.bdui.solution

import javax.inject.Inject

import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class BduiSolutionCoordinator @Inject constructor() :
    Solution.Coordinator<BduiSolutionInput, BduiSolutionOutput> {

    override var navigator: Solution.Navigator? = null

    override var onOutput: (BduiSolutionOutput.() -> Unit)? = null

    override fun onCreate() = Unit

    override fun onClear() = Unit

    override fun onDestroy() = Unit

    override fun onInput(input: BduiSolutionInput) = Unit

}
