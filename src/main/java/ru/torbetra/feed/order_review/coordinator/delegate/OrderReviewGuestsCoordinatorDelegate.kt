/*
 * Maps outputs of the guests screen to navigation. Back goes up one step. StartTextScreen moves on
 * to the text screen and builds that screen's arguments from the injected flow config. The order
 * number and the success-screen flag set for the whole flow therefore reach the text screen, even
 * though the guests screen output carries no such data into this handler.
 */
package ru.torbetra.feed.order_review.coordinator.delegate

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import ru.torbetra.feed.order_review.R
import ru.torbetra.feed.order_review.presentation.guests.OrderReviewGuestsScreenOutput
import ru.torbetra.feed.order_review.presentation.text.OrderReviewTextScreenConfig
import ru.torbetra.feed.order_review.presentation.text.ui.OrderReviewTextFragment
import ru.torbetra.feed.order_review.solution.order_review.OrderReviewFlowConfig
import ru.torbetra.feed.order_review.solution.order_review.OrderReviewFlowOutput
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.coordinator.SolutionScreenCoordinatorDelegate
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
internal class OrderReviewGuestsCoordinatorDelegate @Inject constructor(
    coroutineScope: CoroutineScope,
    inputOutput: SolutionScreenInputOutput<Unit, OrderReviewGuestsScreenOutput>,
    private val orderReviewFlowConfig: OrderReviewFlowConfig,
) : SolutionScreenCoordinatorDelegate<Unit, OrderReviewGuestsScreenOutput, OrderReviewFlowOutput>(coroutineScope, inputOutput) {
    override fun handleScreenOutput(
        output: OrderReviewGuestsScreenOutput,
        navigator: Solution.Navigator,
        solutionOutputHandler: (OrderReviewFlowOutput) -> Unit,
    ) {
        when (output) {
            is OrderReviewGuestsScreenOutput.Back -> {
                navigator.navigateUp()
            }

            is OrderReviewGuestsScreenOutput.StartTextScreen -> {
                // Both fields are copied unchanged from the flow config and are not taken from the
                // screen output.
                val args = OrderReviewTextScreenConfig(
                    orderNumber = orderReviewFlowConfig.orderNumber,
                    showSuccessScreen = orderReviewFlowConfig.showSuccessScreenAfterSending,
                )
                // The arguments travel as fragment arguments built by
                // OrderReviewTextFragment.createArgs along the guests-to-text navigation action.
                navigator.navigateSafe(
                    actionId = R.id.action_guests_to_text,
                    args = OrderReviewTextFragment.createArgs(args)
                )
            }
        }
    }
}
