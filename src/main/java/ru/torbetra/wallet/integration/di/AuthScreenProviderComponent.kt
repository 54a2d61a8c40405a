/*
 * Dagger component that builds AuthScreenProviderViewModel once per screen scope, taking every
 * input from the AuthScreenProviderDependencies passed to its factory.
 */
package ru.torbetra.wallet.integration.di

import dagger.Component
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.wallet.integration.auth.AuthScreenProviderViewModel

@Component(
    dependencies = [
        AuthScreenProviderDependencies::class
    ]
)
@ScreenScope
interface AuthScreenProviderComponent {

    val viewModel: AuthScreenProviderViewModel

    @Component.Factory
    interface Factory {
        fun create(
            dependencies: AuthScreenProviderDependencies
        ): AuthScreenProviderComponent
    }
}
