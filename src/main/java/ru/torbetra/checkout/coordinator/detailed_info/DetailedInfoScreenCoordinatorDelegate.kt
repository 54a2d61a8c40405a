/*
 * Forwards outputs of an untyped screen channel to the solution: the base class is given the
 * channel and the dispatchers, and handleScreenOutput turns a URL-open output into
 * CheckoutSolutionOutput.OnOpenUrl carrying the same value.
 */
package ru.torbetra.checkout.coordinator.detailed_info

import javax.inject.Inject
import ru.torbetra.checkout.coordinator.base.BaseScreenCoordinatorDelegate
import ru.torbetra.checkout.solution.CheckoutSolutionOutput
import ru.torbetra.checkout.ui.detailed_info.DetailedInfoScreenOutput
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider

/** Passes a link opened in the detailed info dialog on to the solution's host. */
@SolutionScope
internal class DetailedInfoScreenCoordinatorDelegate @Inject constructor(
    inputOutput: SolutionScreenInputOutput<Any, Any>,
    dispatchersProvider: DispatchersProvider,
) : BaseScreenCoordinatorDelegate<Any, Any>(
    inputOutput,
    dispatchersProvider
) {

    /**
     * The output is typed as Any, so the branch below picks outputs by their runtime class.
     */
    override fun handleScreenOutput(
        screenOutput: Any,
        solutionNavigator: Solution.Navigator,
        solutionOutputHandler: (CheckoutSolutionOutput) -> Unit
    ) {
        // A when used as a statement needs no else, so any output other than OnOpenUrl matches no
        // branch and is dropped with no effect.
        when (screenOutput) {
            is DetailedInfoScreenOutput.OnOpenUrl ->
                solutionOutputHandler(CheckoutSolutionOutput.OnOpenUrl(screenOutput.value))
        }
    }
}
