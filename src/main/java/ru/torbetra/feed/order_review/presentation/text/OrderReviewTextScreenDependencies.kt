/*
 * Bundles the outside collaborators the screen component needs: an input/output channel with Unit
 * input and OrderReviewTextScreenOutput results, the review interactor and analytics. Its
 * constructor is annotated with @Inject, so a parent graph can build it.
 */
package ru.torbetra.feed.order_review.presentation.text

import javax.inject.Inject
import ru.torbetra.feed.order_review.analytics.OrderReviewAnalytics
import ru.torbetra.feed.order_review.domain.interactor.OrderReviewInteractor
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput

class OrderReviewTextScreenDependencies @Inject constructor(
    val inputOutput: SolutionScreenInputOutput<Unit, OrderReviewTextScreenOutput>,
    val orderReviewInteractor: OrderReviewInteractor,
    val analytics: OrderReviewAnalytics,
)
