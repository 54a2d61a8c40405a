/*
 * Declares what the graph exposes, its view model, and how it is made: config is bound as an
 * instance, and dependencies supplies the solution's objects through its accessors. Each
 * createViewModel call builds a fresh component, so two view models never share screen-scoped
 * objects.
 */
package ru.torbetra.feed.filters.hotels.all

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.feed.filters.hotels.all.presentation.model.HotelFiltersScreenViewModel
import ru.torbetra.foundation.solution.ScreenScope

/** The hotel filters screen's graph: one per screen, built from its config and its solution's dependencies. */
@ScreenScope
@Component(
    modules = [HotelFiltersScreenModule::class],
    dependencies = [HotelFiltersScreenDependencies::class],
)
internal interface HotelFiltersScreenComponent {

    val viewModel: HotelFiltersScreenViewModel

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance config: HotelFiltersScreenConfig,
            dependencies: HotelFiltersScreenDependencies,
        ): HotelFiltersScreenComponent
    }

    companion object {
        /**
         * Hands back only the view model; the component itself is not kept here.
         */
        fun createViewModel(
            dependencies: HotelFiltersScreenDependencies,
            config: HotelFiltersScreenConfig,
        ): HotelFiltersScreenViewModel = DaggerHotelFiltersScreenComponent.factory().create(config, dependencies).viewModel
    }
}
