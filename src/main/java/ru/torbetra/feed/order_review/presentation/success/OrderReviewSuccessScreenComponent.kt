/*
 * Dagger component for the success screen, scoped per screen, that builds its view model from the
 * dependencies instance passed to the factory.
 */
package ru.torbetra.feed.order_review.presentation.success

import dagger.Component

import ru.torbetra.feed.order_review.presentation.success.model.OrderReviewSuccessViewModel
import ru.torbetra.foundation.solution.ScreenScope

@Component(dependencies = [OrderReviewSuccessScreenDependencies::class])
@ScreenScope
internal interface OrderReviewSuccessScreenComponent {

    val viewModel: OrderReviewSuccessViewModel

    @Component.Factory
    interface Builder {
        fun build(dependencies: OrderReviewSuccessScreenDependencies): OrderReviewSuccessScreenComponent
    }
}
