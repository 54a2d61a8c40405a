/*
 * Screen-scoped Dagger graph of the info-details screen: the factory takes the screen config, bound as an
 * instance, and the dependencies object whose getters Dagger treats as bindings.
 */
package ru.torbetra.checkout.di.info_details

import dagger.BindsInstance
import dagger.Component

import ru.torbetra.checkout.ui.info_details.model.InfoDetailsViewModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
@Component(
    dependencies = [InfoDetailsScreenDependencies::class],
    modules = [InfoDetailsScreenModule::class],
)
internal interface InfoDetailsScreenComponent {

    val viewModel: InfoDetailsViewModel

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance config: InfoDetailsScreenConfig,
            dependencies: InfoDetailsScreenDependencies,
        ): InfoDetailsScreenComponent
    }
}
