/*
 * Turns success-screen user actions into output events. Each handler sends exactly one
 * OrderReviewSuccessScreenOutput through the injected input-output channel and keeps no state of
 * its own.
 */
package ru.torbetra.feed.order_review.presentation.success.model

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import ru.torbetra.feed.order_review.presentation.success.OrderReviewSuccessScreenOutput
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput

internal class OrderReviewSuccessViewModel @Inject constructor(
    private val inputOutput: SolutionScreenInputOutput<Unit, OrderReviewSuccessScreenOutput>
) : ViewModel() {

    fun onClose() {
        inputOutput.output(OrderReviewSuccessScreenOutput.Close)
    }

    /**
     * The string is passed through unchanged as OpenUrl's email field.
     */
    fun onUrlClick(email: String) {
        inputOutput.output(OrderReviewSuccessScreenOutput.OpenUrl(email))
    }
}
