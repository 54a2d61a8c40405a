/*
 * Gathers every service the mark screen graph needs into one injectable object. The component
 * takes it as a dependency, so each val here is what the view model can receive.
 */
package ru.torbetra.feed.order_review.presentation.mark

import javax.inject.Inject
import ru.torbetra.feed.order_review.analytics.OrderReviewAnalytics
import ru.torbetra.feed.order_review.domain.interactor.OrderReviewInteractor
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.presentation.ui.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.solution.provider.AuthDataProvider

class OrderReviewMarkScreenDependencies @Inject constructor(
    val inputOutput: SolutionScreenInputOutput<Unit, OrderReviewMarkScreenOutput>,
    val orderReviewInteractor: OrderReviewInteractor,
    val threeLetterMonthDateFormatter: ThreeLetterMonthDateFormatter,
    val authDataProvider: AuthDataProvider,
    val analytics: OrderReviewAnalytics,
)
