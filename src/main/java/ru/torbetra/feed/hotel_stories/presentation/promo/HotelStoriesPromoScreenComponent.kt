/*
 * Dagger component that assembles the promo screen's view model graph for one ScreenScope. Its
 * factory binds the screen config as an instance, and the dependencies class supplies inputOutput
 * and analytics through its property getters.
 */
package ru.torbetra.feed.hotel_stories.presentation.promo

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.feed.hotel_stories.presentation.promo.model.HotelStoriesPromoViewModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
@Component(
    dependencies = [HotelStoriesPromoScreenDependencies::class]
)
internal interface HotelStoriesPromoScreenComponent {

    val viewModel: HotelStoriesPromoViewModel

    /**
     * Each build call makes a separate graph, with its own ScreenScope instances; both arguments
     * are required.
     */
    @Component.Factory
    interface Builder {

        /**
         * Создаёт компонент экрана промо историй об отеле.
         *
         * @param config конфигурация экрана.
         * @param dependencies зависимости экрана промо.
         */
        fun build(
            @BindsInstance config: HotelStoriesPromoScreenConfig,
            dependencies: HotelStoriesPromoScreenDependencies,
        ): HotelStoriesPromoScreenComponent
    }
}
