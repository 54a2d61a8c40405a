/*
 * A Dagger graph for the map flow, scoped with SolutionScope so each component instance has one
 * fragment factory and one output handler. Its factory takes the external dependencies and binds
 * the flow config directly.
 */
package ru.torbetra.feed.integration.hotels.map

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.feed.details.hotels.solution.map.HotelDetailsMapFlowConfig
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
@Component(
    modules = [
        HotelMapModule::class,
    ],
    dependencies = [
        HotelMapDependencies::class,
    ],
)
interface HotelMapComponent {
    val fragmentFactory: HotelMapFragmentFactory
    val hotelMapOutputHandler: HotelMapOutputHandler

    @Component.Factory
    interface Factory {
        fun create(
            dependencies: HotelMapDependencies,
            @BindsInstance
            config: HotelDetailsMapFlowConfig,
        ): HotelMapComponent
    }
}
