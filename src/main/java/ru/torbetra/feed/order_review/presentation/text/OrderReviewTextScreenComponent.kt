/*
 * Builds a screen-scoped Dagger graph that exposes the text review screen's view model. The config
 * is bound as an instance and all other collaborators come from a dependencies object. Callers use
 * the companion invoke, which passes both to the Dagger factory.
 */
package ru.torbetra.feed.order_review.presentation.text

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.feed.order_review.presentation.text.model.OrderReviewTextViewModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
@Component(
    dependencies = [
        OrderReviewTextScreenDependencies::class,
    ],
)
interface OrderReviewTextScreenComponent {

    val viewModel: OrderReviewTextViewModel

    @Component.Factory
    fun interface Builder {
        fun build(
            @BindsInstance config: OrderReviewTextScreenConfig,
            dependencies: OrderReviewTextScreenDependencies,
        ): OrderReviewTextScreenComponent
    }

    companion object {
        operator fun invoke(
            config: OrderReviewTextScreenConfig,
            dependencies: OrderReviewTextScreenDependencies,
        ): OrderReviewTextScreenComponent =
            DaggerOrderReviewTextScreenComponent.factory().build(config, dependencies)
    }
}
