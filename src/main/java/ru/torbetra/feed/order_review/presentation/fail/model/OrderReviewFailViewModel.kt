/*
 * View model for the review fail screen. On creation it reports to analytics that the error screen
 * was shown. Both close actions emit Back through the input-output channel, but only the button
 * click also logs an analytics event.
 */
package ru.torbetra.feed.order_review.presentation.fail.model

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import ru.torbetra.feed.order_review.analytics.OrderReviewAnalytics
import ru.torbetra.feed.order_review.domain.entities.OrderReviewCreationFlowInfoError
import ru.torbetra.feed.order_review.presentation.fail.OrderReviewFailScreenInput
import ru.torbetra.feed.order_review.presentation.fail.OrderReviewFailScreenOutput
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.domain.models.CommonError

class OrderReviewFailViewModel @Inject constructor(
    private val inputOutput: SolutionScreenInputOutput<OrderReviewFailScreenInput, OrderReviewFailScreenOutput>,
    private val analytics: OrderReviewAnalytics
) : ViewModel() {

    /**
     * defaultError has only a getter and no backing field, so reading it here works even though it
     * is declared below.
     */
    init {
        analytics.sendErrorScreenShownEvent(defaultError)
    }

    /**
     * Builds a new unknown common error on every read. Both analytics events use it, because the
     * screen receives no specific error.
     */
    private val defaultError: OrderReviewCreationFlowInfoError.Send.Common
        get() = OrderReviewCreationFlowInfoError.Send.Common(CommonError.UNKNOWN)

    /**
     * Closing this way sends no analytics event, unlike onCloseButtonClick.
     */
    fun onClose() {
        inputOutput.output(OrderReviewFailScreenOutput.Back)
    }

    fun onCloseButtonClick() {
        analytics.sendErrorScreenButtonClickEvent(defaultError)
        inputOutput.output(OrderReviewFailScreenOutput.Back)
    }

}
