/*
 * The Dagger component of the transport filters screen: built from the screen's config and the
 * dependencies its solution hands in, it gives the screen's view model.
 */
package ru.torbetra.feed.filters.transport.all

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.feed.filters.transport.all.presentation.model.viewmodel.TransportFiltersScreenViewModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
@Component(
    modules = [TransportFiltersScreenModule::class],
    dependencies = [TransportFiltersScreenDependencies::class],
)
internal interface TransportFiltersScreenComponent {

    val viewModel: TransportFiltersScreenViewModel

    @Component.Factory
    interface Builder {
        fun build(
            @BindsInstance config: TransportFiltersScreenConfig,
            dependencies: TransportFiltersScreenDependencies,
        ): TransportFiltersScreenComponent
    }
}
