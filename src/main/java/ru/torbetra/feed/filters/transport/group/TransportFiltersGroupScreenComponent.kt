/*
 * The Dagger component of the transport filter group screen: built from the screen's config and
 * the dependencies its solution hands in, it gives the screen's view model.
 */
package ru.torbetra.feed.filters.transport.group

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.feed.filters.transport.group.presentation.model.viewmodel.TransportFiltersGroupViewModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
@Component(
    modules = [TransportFiltersGroupScreenModule::class],
    dependencies = [TransportFiltersGroupScreenDependencies::class],
)
internal interface TransportFiltersGroupScreenComponent {

    val viewModel: TransportFiltersGroupViewModel

    @Component.Factory
    interface Builder {
        fun build(
            @BindsInstance config: TransportFiltersGroupScreenConfig,
            dependencies: TransportFiltersGroupScreenDependencies,
        ): TransportFiltersGroupScreenComponent
    }
}
