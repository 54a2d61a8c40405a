/*
 * Dagger component for the voyagers screen, scoped with ScreenScope. It builds the
 * VoyagersViewModel from VoyagersScreenModule plus the provisions exposed by
 * VoyagersScreenDependencies.
 */
package ru.torbetra.checkout.di.voyagers

import androidx.lifecycle.SavedStateHandle

import dagger.BindsInstance
import dagger.Component

import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel
import ru.torbetra.foundation.solution.ScreenScope

@Component(
    dependencies = [
        VoyagersScreenDependencies::class,
    ],
    modules = [VoyagersScreenModule::class],
)
@ScreenScope
internal interface VoyagersScreenComponent {

    val viewModel: VoyagersViewModel

    @Component.Factory
    interface Factory {

        /**
         * The config and savedStateHandle become bindings in the graph, while dependencies only
         * contributes the provision methods of its interface.
         */
        fun create(
            @BindsInstance config: VoyagersScreenConfig,
            dependencies: VoyagersScreenDependencies,
            @BindsInstance savedStateHandle: SavedStateHandle,
        ): VoyagersScreenComponent
    }
}
