/*
 * Dagger component for the fail screen, scoped per screen. Its factory takes the dependencies
 * object and exposes the view model built from it.
 */
package ru.torbetra.feed.order_review.presentation.fail

import dagger.Component

import ru.torbetra.feed.order_review.presentation.fail.model.OrderReviewFailViewModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
@Component(dependencies = [OrderReviewFailScreenDependencies::class])
internal interface OrderReviewFailScreenComponent {

    fun getViewModel(): OrderReviewFailViewModel

    @Component.Factory
    interface Builder {

        fun build(dependencies: OrderReviewFailScreenDependencies): OrderReviewFailScreenComponent

    }

}
