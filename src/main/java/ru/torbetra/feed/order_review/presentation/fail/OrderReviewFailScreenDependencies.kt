/*
 * Groups the screen's input-output channel and analytics into one object that the fail-screen
 * component uses as its dependency.
 */
package ru.torbetra.feed.order_review.presentation.fail

import javax.inject.Inject

import ru.torbetra.feed.order_review.analytics.OrderReviewAnalytics
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput

internal class OrderReviewFailScreenDependencies @Inject constructor(
    val inputOutput: SolutionScreenInputOutput<OrderReviewFailScreenInput, OrderReviewFailScreenOutput>,
    val analytics: OrderReviewAnalytics,
)
