/*
 * Builds the confirm screen's Dagger graph and exposes its ConfirmViewModel, with bindings from
 * ConfirmScreenModule and the providers offered by ConfirmScreenDependencies.
 */
package ru.torbetra.checkout.di.confirm

import androidx.lifecycle.SavedStateHandle
import dagger.BindsInstance
import dagger.Component
import ru.torbetra.checkout.ui.confirm.model.ConfirmViewModel
import ru.torbetra.foundation.solution.ScreenScope

@Component(
    modules = [ConfirmScreenModule::class],
    dependencies = [ConfirmScreenDependencies::class]
)
@ScreenScope
internal interface ConfirmScreenComponent {

    val viewModel: ConfirmViewModel

    @Component.Factory
    interface Factory {

        /**
         * Config and SavedStateHandle become bindable instances, while dependencies is a component
         * dependency whose public getters feed the graph.
         */
        fun create(
            @BindsInstance config: ConfirmScreenConfig,
            dependencies: ConfirmScreenDependencies,
            @BindsInstance savedStateHandle: SavedStateHandle
        ): ConfirmScreenComponent
    }
}
