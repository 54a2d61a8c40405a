/*
 * Dagger component that builds the success screen's view model at screen scope. Its factory binds
 * the screen config directly into the graph, and takes the dependencies object as a component
 * dependency whose input-output and analytics properties become injectable.
 */
package ru.torbetra.feed.hotel_stories.presentation.success

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.feed.hotel_stories.presentation.success.model.HotelStoriesSuccessViewModel
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Compile-time компонент экрана.
 */
@Component(dependencies = [HotelStoriesSuccessScreenDependencies::class])
@ScreenScope
internal interface HotelStoriesSuccessScreenComponent {

    /**
     * Dagger resolves this from the config and dependency provisions given to build.
     */
    val viewModel: HotelStoriesSuccessViewModel

    /**
     * Фабрика [HotelStoriesSuccessScreenComponent].
     */
    @Component.Factory
    interface Builder {

        /**
         * @return [HotelStoriesSuccessScreenComponent].
         */
        fun build(
            @BindsInstance config: HotelStoriesSuccessScreenConfig,
            dependencies: HotelStoriesSuccessScreenDependencies
        ): HotelStoriesSuccessScreenComponent
    }
}
