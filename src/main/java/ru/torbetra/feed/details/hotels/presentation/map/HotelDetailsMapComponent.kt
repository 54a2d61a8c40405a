/*
 * The map screen's object graph: built from the screen config and the screen dependencies, it
 * hands out the screen's view model.
 */
package ru.torbetra.feed.details.hotels.presentation.map

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.feed.details.hotels.presentation.map.model.HotelDetailsMapViewModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
@Component(
    modules = [HotelDetailsMapModule::class],
    dependencies = [HotelDetailsMapScreenDependencies::class],
)
internal interface HotelDetailsMapComponent {

    val viewModel: HotelDetailsMapViewModel

    @Component.Factory
    interface Builder {
        fun build(
            @BindsInstance config: HotelDetailsMapScreenConfig,
            dependencies: HotelDetailsMapScreenDependencies,
        ): HotelDetailsMapComponent
    }
}
