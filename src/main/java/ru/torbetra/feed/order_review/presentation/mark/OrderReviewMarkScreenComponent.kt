/*
 * Builds the mark screen's Dagger graph and exposes its view model. The factory binds the screen
 * config as an instance and takes the dependencies holder, whose vals become the bindings the view
 * model can inject. The companion invoke hides the generated factory, so callers write
 * OrderReviewMarkScreenComponent(config, dependencies).
 */
package ru.torbetra.feed.order_review.presentation.mark

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.feed.order_review.presentation.mark.model.OrderReviewMarkViewModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
@Component(
    dependencies = [OrderReviewMarkScreenDependencies::class],
)
internal interface OrderReviewMarkScreenComponent {

    val viewModel: OrderReviewMarkViewModel

    @Component.Factory
    fun interface Builder {

        fun build(
            @BindsInstance config: OrderReviewMarkScreenConfig,
            dependencies: OrderReviewMarkScreenDependencies,
        ): OrderReviewMarkScreenComponent
    }

    companion object {

        operator fun invoke(
            config: OrderReviewMarkScreenConfig,
            dependencies: OrderReviewMarkScreenDependencies,
        ): OrderReviewMarkScreenComponent {
            // Each call creates a new component, so ScreenScope objects are never shared between
            // two calls.
            return DaggerOrderReviewMarkScreenComponent.factory().build(config, dependencies)
        }
    }
}
