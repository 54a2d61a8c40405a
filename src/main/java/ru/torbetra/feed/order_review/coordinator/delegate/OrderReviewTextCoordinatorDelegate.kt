/*
 * Routes outputs of the text screen, whose outputs include ReviewSent. That result goes straight
 * to the flow's output handler. The screen can instead ask for the success or fail screen, and
 * those are reached through navigation actions from the text screen. Back goes up one step.
 */
package ru.torbetra.feed.order_review.coordinator.delegate

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import ru.torbetra.feed.order_review.R
import ru.torbetra.feed.order_review.presentation.text.OrderReviewTextScreenOutput
import ru.torbetra.feed.order_review.solution.order_review.OrderReviewFlowOutput
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.coordinator.SolutionScreenCoordinatorDelegate
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
internal class OrderReviewTextCoordinatorDelegate @Inject constructor(
    coroutineScope: CoroutineScope,
    inputOutput: SolutionScreenInputOutput<Unit, OrderReviewTextScreenOutput>,
) : SolutionScreenCoordinatorDelegate<Unit, OrderReviewTextScreenOutput, OrderReviewFlowOutput>(coroutineScope, inputOutput) {
    override fun handleScreenOutput(
        output: OrderReviewTextScreenOutput,
        navigator: Solution.Navigator,
        solutionOutputHandler: (OrderReviewFlowOutput) -> Unit,
    ) {
        when (output) {
            is OrderReviewTextScreenOutput.OpenAgreement -> {
                // The agreement link is forwarded as a generic OpenUrl flow output, so the host
                // opens it like any other link.
                solutionOutputHandler(OrderReviewFlowOutput.OpenUrl(output.agreementUrl))
            }

            is OrderReviewTextScreenOutput.Back -> {
                navigator.navigateUp()
            }

            is OrderReviewTextScreenOutput.ReviewSent -> {
                solutionOutputHandler(OrderReviewFlowOutput.ReviewSent)
            }

            is OrderReviewTextScreenOutput.OpenSuccessScreen -> {
                // The success and fail screens are opened without arguments; the success screen's
                // own Close later produces ReviewSent.
                navigator.navigateSafe(R.id.action_text_to_success)
            }

            is OrderReviewTextScreenOutput.OpenFailScreen -> {
                navigator.navigateSafe(R.id.action_text_to_fail)
            }
        }
    }
}
