/*
 * Builds the auth screen's object graph from AuthScreenDependencies and hands out its
 * AuthViewModel; each create call yields a fresh graph.
 */
package ru.torbetra.wallet.solution.di.auth

import dagger.Component
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.wallet.solution.ui.auth.model.AuthViewModel

@Component(dependencies = [AuthScreenDependencies::class])
@ScreenScope
internal interface AuthScreenComponent {

    val viewModel: AuthViewModel

    @Component.Factory
    interface Factory {

        fun create(
            screenDependencies: AuthScreenDependencies,
        ): AuthScreenComponent
    }
}
