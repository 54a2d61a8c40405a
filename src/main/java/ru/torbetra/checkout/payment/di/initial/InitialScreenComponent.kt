/*
 * Screen-scoped Dagger component for the initial screen. Its view model is built from the solution
 * config and screen IO exposed by InitialScreenDependencies.
 */
package ru.torbetra.checkout.payment.di.initial

import dagger.Component

import ru.torbetra.checkout.payment.ui.initial.model.InitialViewModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
@Component(dependencies = [InitialScreenDependencies::class])
internal interface InitialScreenComponent {
    val viewModel: InitialViewModel

    @Component.Factory
    interface Factory {
        fun create(
            screenDependencies: InitialScreenDependencies
        ): InitialScreenComponent
    }
}
