/*
 * Handles outputs of the fail screen in the order review flow. Its only output, Back, pops the
 * fail screen off the navigation stack, and nothing is sent to the flow's output handler.
 */
package ru.torbetra.feed.order_review.coordinator.delegate

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import ru.torbetra.feed.order_review.presentation.fail.OrderReviewFailScreenOutput
import ru.torbetra.feed.order_review.solution.order_review.OrderReviewFlowOutput
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.coordinator.SolutionScreenCoordinatorDelegate
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
internal class OrderReviewFailCoordinatorDelegate @Inject constructor(
    coroutineScope: CoroutineScope,
    inputOutput: SolutionScreenInputOutput<Unit, OrderReviewFailScreenOutput>,
) : SolutionScreenCoordinatorDelegate<Unit, OrderReviewFailScreenOutput, OrderReviewFlowOutput>(coroutineScope, inputOutput) {
    override fun handleScreenOutput(
        output: OrderReviewFailScreenOutput,
        navigator: Solution.Navigator,
        solutionOutputHandler: (OrderReviewFlowOutput) -> Unit,
    ) {
        // No branch calls solutionOutputHandler, so leaving the fail screen never emits a flow
        // output and the host is not told about the failure from here.
        when (output) {
            is OrderReviewFailScreenOutput.Back -> {
                navigator.navigateUp()
            }
        }
    }
}
