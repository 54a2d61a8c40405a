/*
 * Maps outputs of the mark screen to the next step. StartGuestsScreen navigates to the guests
 * screen with the order number. Close, LoginRequest and OpenUrl leave navigation untouched and are
 * forwarded to the flow's output handler, so the host that set onOutput decides what happens next.
 */
package ru.torbetra.feed.order_review.coordinator.delegate

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import ru.torbetra.feed.order_review.R
import ru.torbetra.feed.order_review.presentation.guests.OrderReviewGuestsScreenConfig
import ru.torbetra.feed.order_review.presentation.guests.ui.OrderReviewGuestsFragment
import ru.torbetra.feed.order_review.presentation.mark.OrderReviewMarkScreenOutput
import ru.torbetra.feed.order_review.solution.order_review.OrderReviewFlowConfig
import ru.torbetra.feed.order_review.solution.order_review.OrderReviewFlowOutput
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.coordinator.SolutionScreenCoordinatorDelegate
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
internal class OrderReviewMarkCoordinatorDelegate @Inject constructor(
    coroutineScope: CoroutineScope,
    inputOutput: SolutionScreenInputOutput<Unit, OrderReviewMarkScreenOutput>,
    private val orderReviewFlowConfig: OrderReviewFlowConfig,
) : SolutionScreenCoordinatorDelegate<Unit, OrderReviewMarkScreenOutput, OrderReviewFlowOutput>(
    coroutineScope,
    inputOutput,
) {
    override fun handleScreenOutput(
        output: OrderReviewMarkScreenOutput,
        navigator: Solution.Navigator,
        solutionOutputHandler: (OrderReviewFlowOutput) -> Unit,
    ) {
        when (output) {
            is OrderReviewMarkScreenOutput.StartGuestsScreen -> {
                // Only the order number is passed on; the guests screen config gets nothing else
                // from the flow config.
                val args = OrderReviewGuestsScreenConfig(
                    orderNumber = orderReviewFlowConfig.orderNumber,
                )
                navigator.navigateSafe(R.id.action_mark_to_guests, OrderReviewGuestsFragment.createArgs(args))
            }

            is OrderReviewMarkScreenOutput.Close -> {
                // This is forwarded as a flow output instead of going through the navigator, so
                // ending the flow is left to whoever set onOutput.
                solutionOutputHandler(OrderReviewFlowOutput.Close)
            }

            is OrderReviewMarkScreenOutput.LoginRequest -> {
                // The source page comes from the flow config and not from the screen output, so
                // every login request from this flow reports the same page.
                solutionOutputHandler(OrderReviewFlowOutput.LoginRequest(orderReviewFlowConfig.sourcePage))
            }

            is OrderReviewMarkScreenOutput.OpenUrl -> {
                solutionOutputHandler(OrderReviewFlowOutput.OpenUrl(output.url))
            }
        }
    }
}
