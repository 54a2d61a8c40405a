/*
 * Dagger graph for the favourite widget at screen scope: the factory binds the config as an
 * instance, the dependencies object supplies outer bindings, and the graph yields the view model.
 */
package ru.torbetra.feed.details.hotels.presentation.favourite

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.feed.details.hotels.presentation.favourite.model.FavouriteWidgetViewModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
@Component(
    modules = [FavouriteWidgetModule::class],
    dependencies = [FavouriteWidgetDependencies::class],
)
interface FavouriteWidgetComponent {
    @Component.Factory
    interface Builder {
        /**
         * Both arguments are required; config becomes directly injectable.
         */
        fun build(
            @BindsInstance config: FavouriteWidgetConfig,
            dependencies: FavouriteWidgetDependencies,
        ): FavouriteWidgetComponent
    }

    fun getViewModel(): FavouriteWidgetViewModel
}
