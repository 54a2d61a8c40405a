/*
 * Runs the order review flow by passing lifecycle calls to one delegate per screen: mark, guests,
 * text, success and fail. The host sets navigator and onOutput and then calls onCreate, which
 * hands both to every delegate. Each delegate turns its screen's outputs into navigation steps or
 * flow outputs. onDestroy reaches every delegate in list order.
 */
package ru.torbetra.feed.order_review.coordinator

import javax.inject.Inject
import ru.torbetra.feed.order_review.coordinator.delegate.OrderReviewFailCoordinatorDelegate
import ru.torbetra.feed.order_review.coordinator.delegate.OrderReviewGuestsCoordinatorDelegate
import ru.torbetra.feed.order_review.coordinator.delegate.OrderReviewMarkCoordinatorDelegate
import ru.torbetra.feed.order_review.coordinator.delegate.OrderReviewSuccessCoordinatorDelegate
import ru.torbetra.feed.order_review.coordinator.delegate.OrderReviewTextCoordinatorDelegate
import ru.torbetra.feed.order_review.solution.order_review.OrderReviewFlowOutput
import ru.torbetra.feed.solution.foundation.coordinator.SolutionScreenCoordinatorDelegate
import ru.torbetra.foundation.solution.Solution

/** Координатор процесса написания отзыва */
internal class OrderReviewFlowCoordinator @Inject constructor(
    orderReviewMarkCoordinatorDelegate: OrderReviewMarkCoordinatorDelegate,
    orderReviewGuestsCoordinatorDelegate: OrderReviewGuestsCoordinatorDelegate,
    orderReviewTextCoordinatorDelegate: OrderReviewTextCoordinatorDelegate,
    orderReviewSuccessCoordinatorDelegate: OrderReviewSuccessCoordinatorDelegate,
    orderReviewFailCoordinatorDelegate: OrderReviewFailCoordinatorDelegate,
) : Solution.Coordinator<Unit, OrderReviewFlowOutput> {

    /**
     * Must be set before onCreate; while either this or onOutput is null, onCreate returns without
     * creating any delegate.
     */
    override var navigator: Solution.Navigator? = null
    override var onOutput: ((OrderReviewFlowOutput) -> Unit)? = null

    /**
     * List order fixes the order of onCreate and onDestroy calls; out Any hides each delegate's
     * own screen output type.
     */
    private val delegates: List<SolutionScreenCoordinatorDelegate<Unit, out Any, OrderReviewFlowOutput>> = listOf(
        orderReviewMarkCoordinatorDelegate,
        orderReviewGuestsCoordinatorDelegate,
        orderReviewTextCoordinatorDelegate,
        orderReviewSuccessCoordinatorDelegate,
        orderReviewFailCoordinatorDelegate,
    )

    override fun onInput(input: Unit) {
    }

    override fun onCreate() {
        // Delegates receive the navigator and handler held at this moment.
        val navigator = navigator ?: return
        val onOutput = onOutput ?: return

        delegates.forEach { delegate -> delegate.onCreate(navigator, onOutput) }
    }

    override fun onDestroy() {
        delegates.forEach { delegate -> delegate.onDestroy() }
    }

    override fun onClear() {
    }
}
