/*
 * Shows no UI and only obtains the initial view model, so that model's start-up load runs.
 */
package ru.torbetra.checkout.payment.ui.initial.view

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel

import ru.torbetra.checkout.payment.di.initial.DaggerInitialScreenComponent
import ru.torbetra.checkout.payment.di.initial.InitialScreenDependencies
import ru.torbetra.checkout.payment.ui.initial.model.InitialViewModel

@Composable
internal fun InitialScreen(
    dependencies: InitialScreenDependencies,
) {
    // The Dagger component is built only when no stored view model exists yet.
    viewModel<InitialViewModel> {
        DaggerInitialScreenComponent
            .factory()
            .create(dependencies)
            .viewModel
    }
}
