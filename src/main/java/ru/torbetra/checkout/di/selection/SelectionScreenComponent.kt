/*
 * Screen-scoped Dagger graph of the selection screen: the factory takes the screen config, bound
 * as an instance, and the dependencies object whose getters Dagger treats as bindings.
 */
package ru.torbetra.checkout.di.selection

import dagger.BindsInstance
import dagger.Component

import ru.torbetra.checkout.ui.selection.model.SelectionViewModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
@Component(dependencies = [SelectionScreenDependencies::class])
internal interface SelectionScreenComponent {

    val viewModel: SelectionViewModel

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance config: SelectionScreenConfig,
            dependencies: SelectionScreenDependencies,
        ): SelectionScreenComponent
    }
}
