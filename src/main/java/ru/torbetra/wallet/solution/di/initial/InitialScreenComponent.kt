/*
 * Creates the initial screen's graph from InitialScreenDependencies and exposes InitialViewModel;
 * objects scoped with ScreenScope live exactly as long as one component instance.
 */
package ru.torbetra.wallet.solution.di.initial

import dagger.Component
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.wallet.solution.ui.initial.model.InitialViewModel

@Component(dependencies = [InitialScreenDependencies::class])
@ScreenScope
internal interface InitialScreenComponent {

    val viewModel: InitialViewModel

    @Component.Factory
    interface Factory {

        fun create(
            screenDependencies: InitialScreenDependencies,
        ): InitialScreenComponent
    }
}
