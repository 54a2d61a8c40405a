package ru.torbetra.feed.filters.hotels.group

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.feed.filters.hotels.group.presentation.model.HotelFiltersGroupScreenViewModel
import ru.torbetra.foundation.solution.ScreenScope

/** The filter group screen's graph: one per screen, built from its config and its solution's dependencies. */
@ScreenScope
@Component(dependencies = [HotelFiltersGroupScreenDependencies::class])
interface HotelFiltersGroupScreenComponent {

    fun getViewModel(): HotelFiltersGroupScreenViewModel

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance config: HotelFiltersGroupScreenConfig,
            hotelFiltersGroupScreenDependencies: HotelFiltersGroupScreenDependencies,
        ): HotelFiltersGroupScreenComponent
    }
}
