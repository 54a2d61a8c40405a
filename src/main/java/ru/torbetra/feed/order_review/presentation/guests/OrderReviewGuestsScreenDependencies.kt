/*
 * Collects the outside services the guests screen component relies on. Through the component
 * dependency, each public property becomes a binding that the view model's constructor can
 * receive.
 */
package ru.torbetra.feed.order_review.presentation.guests

import javax.inject.Inject
import ru.torbetra.feed.order_review.analytics.OrderReviewAnalytics
import ru.torbetra.feed.order_review.domain.interactor.OrderReviewInteractor
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput

class OrderReviewGuestsScreenDependencies @Inject constructor(
    val inputOutput: SolutionScreenInputOutput<Unit, OrderReviewGuestsScreenOutput>,
    val orderReviewInteractor: OrderReviewInteractor,
    val analytics: OrderReviewAnalytics,
)
