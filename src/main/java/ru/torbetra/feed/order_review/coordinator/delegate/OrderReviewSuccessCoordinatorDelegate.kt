/*
 * Turns success screen outputs into flow outputs and never navigates, so the navigator argument
 * goes untouched. A link is forwarded as OpenUrl with the same url, leaving the host to open it
 * outside the flow.
 */
package ru.torbetra.feed.order_review.coordinator.delegate

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import ru.torbetra.feed.order_review.presentation.success.OrderReviewSuccessScreenOutput
import ru.torbetra.feed.order_review.solution.order_review.OrderReviewFlowOutput
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.coordinator.SolutionScreenCoordinatorDelegate
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
internal class OrderReviewSuccessCoordinatorDelegate @Inject constructor(
    coroutineScope: CoroutineScope,
    inputOutput: SolutionScreenInputOutput<Unit, OrderReviewSuccessScreenOutput>,
) : SolutionScreenCoordinatorDelegate<Unit, OrderReviewSuccessScreenOutput, OrderReviewFlowOutput>(coroutineScope, inputOutput) {
    override fun handleScreenOutput(
        output: OrderReviewSuccessScreenOutput,
        navigator: Solution.Navigator,
        solutionOutputHandler: (OrderReviewFlowOutput) -> Unit,
    ) {
        when (output) {
            is OrderReviewSuccessScreenOutput.OpenUrl -> {
                solutionOutputHandler.invoke(OrderReviewFlowOutput.OpenUrl(output.email))
            }

            is OrderReviewSuccessScreenOutput.Close -> {
                // Closing the success screen is reported as ReviewSent, not Close. The host
                // therefore gets the same result as when the text screen reports ReviewSent
                // directly without showing a success screen.
                solutionOutputHandler.invoke(OrderReviewFlowOutput.ReviewSent)
            }
        }
    }
}
