/*
 * Hosts the order review flow in a navigation container whose graph opens on the mark screen. The
 * order number and the availability flag come from the config, and no bonus balance visibility is
 * given.
 */
package ru.torbetra.feed.order_review.solution.order_review

import ru.torbetra.feed.order_review.R
import ru.torbetra.feed.order_review.presentation.mark.OrderReviewMarkScreenConfig
import ru.torbetra.feed.order_review.presentation.mark.ui.OrderReviewMarkFragment
import ru.torbetra.foundation.solution.Solution

class OrderReviewFlowContainerFragment(
    private val config: OrderReviewFlowConfig,
    private val dependencies: OrderReviewFlowDependencies
) : Solution.FlowContainerFragment<Unit, OrderReviewFlowOutput>(
    flowFactory = Solution.FlowFactory {
        /**
         * This runs only when the base fragment invokes the factory, and each call builds a new
         * component.
         */
        OrderReviewFlowComponent.create(config, dependencies).flow
    },
    graphId = R.navigation.fdor_review_creation_nav_graph,
    initialArgs = OrderReviewMarkFragment.createArgs(
        OrderReviewMarkScreenConfig(
            orderNumber = config.orderNumber,
            orderReviewFlowAvailable = config.orderReviewFlowAvailable,
        )
    )
)
