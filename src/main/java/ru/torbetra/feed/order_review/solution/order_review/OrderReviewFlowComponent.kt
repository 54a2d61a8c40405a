/*
 * Dagger component that builds the order review flow's object graph in SolutionScope from
 * OrderReviewFlowModule and the host-supplied OrderReviewFlowDependencies. Callers use the
 * companion create, which binds the config as an instance. From the result they read the flow, the
 * repository and the user input holder.
 */
package ru.torbetra.feed.order_review.solution.order_review

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.feed.order_review.domain.OrderReviewCreationUserInputHolder
import ru.torbetra.feed.order_review.domain.repo.OrderReviewRepo
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
@Component(
    modules = [
        OrderReviewFlowModule::class
    ],
    dependencies = [
        OrderReviewFlowDependencies::class
    ]
)
interface OrderReviewFlowComponent {
    @Component.Factory
    interface Factory {
        /**
         * config is bound directly so providers can inject it, and the properties of dependencies
         * become available to the graph.
         */
        fun create(
            @BindsInstance config: OrderReviewFlowConfig,
            dependencies: OrderReviewFlowDependencies
        ): OrderReviewFlowComponent
    }

    val flow: Solution.Flow<Unit, OrderReviewFlowOutput>

    val orderReviewRepo: OrderReviewRepo

    val orderReviewCreationUserInputHolder: OrderReviewCreationUserInputHolder

    companion object {
        fun create(
            config: OrderReviewFlowConfig,
            dependencies: OrderReviewFlowDependencies
        ): OrderReviewFlowComponent {
            // Every call builds a separate graph, and nothing here caches it.
            return DaggerOrderReviewFlowComponent.factory().create(config, dependencies)
        }
    }
}
