/*
 * Builds the Dagger graph for the guests screen. A caller passes the screen config and its
 * dependencies to the companion invoke. The component then exposes a view model wired from both,
 * with the config bound as an instance so the view model's constructor can receive it.
 */
package ru.torbetra.feed.order_review.presentation.guests

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.feed.order_review.presentation.guests.model.OrderReviewGuestsViewModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
@Component(
    dependencies = [OrderReviewGuestsScreenDependencies::class]
)
interface OrderReviewGuestsScreenComponent {

    /**
     * The view model class has no scope annotation, so Dagger constructs a new instance on each
     * read of this property.
     */
    val viewModel: OrderReviewGuestsViewModel

    @Component.Factory
    interface Builder {
        fun build(
            @BindsInstance config: OrderReviewGuestsScreenConfig,
            dependencies: OrderReviewGuestsScreenDependencies,
        ): OrderReviewGuestsScreenComponent
    }

    companion object {
        operator fun invoke(
            config: OrderReviewGuestsScreenConfig,
            dependencies: OrderReviewGuestsScreenDependencies,
        ): OrderReviewGuestsScreenComponent =
            DaggerOrderReviewGuestsScreenComponent
                .factory()
                .build(
                    config = config,
                    dependencies = dependencies,
                )
    }
}
