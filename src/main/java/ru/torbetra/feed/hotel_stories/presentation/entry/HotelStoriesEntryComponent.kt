/*
 * Builds the entry screen's Dagger graph. The screen config is bound as an instance, and the
 * dependencies object supplies the other bindings through its public getters. Callers create a
 * component through the companion invoke, then ask it for the view model.
 */
package ru.torbetra.feed.hotel_stories.presentation.entry

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.feed.hotel_stories.presentation.entry.model.HotelStoriesEntryViewModel
import ru.torbetra.foundation.solution.ScreenScope

@Component(dependencies = [HotelStoriesEntryDependencies::class])
@ScreenScope
internal interface HotelStoriesEntryComponent {
    val viewModel: HotelStoriesEntryViewModel

    @Component.Factory
    interface Builder {
        fun build(
            @BindsInstance config: HotelStoriesEntryScreenConfig,
            dependencies: HotelStoriesEntryDependencies
        ): HotelStoriesEntryComponent
    }

    companion object {
        /**
         * Lets callers write HotelStoriesEntryComponent(config, dependencies) instead of going
         * through the generated Dagger factory.
         */
        operator fun invoke(
            config: HotelStoriesEntryScreenConfig,
            dependencies: HotelStoriesEntryDependencies
        ): HotelStoriesEntryComponent = DaggerHotelStoriesEntryComponent.factory().build(config, dependencies)
    }
}
