/*
 * Bundles the screen's input-output channel so the success screen component can inject it from
 * here.
 */
package ru.torbetra.feed.order_review.presentation.success

import javax.inject.Inject

import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput

internal class OrderReviewSuccessScreenDependencies @Inject constructor(
    val inputOutput: SolutionScreenInputOutput<Unit, OrderReviewSuccessScreenOutput>
)
