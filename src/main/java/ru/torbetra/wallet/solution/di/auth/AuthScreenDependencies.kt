/*
 * Gathers the auth screen's IO and screen provider into one solution-scoped object whose
 * properties become bindings for AuthScreenComponent.
 */
package ru.torbetra.wallet.solution.di.auth

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.wallet.solution.ui.auth.intent.AuthScreenIO
import ru.torbetra.wallet.solution.ui.auth.view.external.AuthScreenProvider

@SolutionScope
class AuthScreenDependencies @Inject constructor(
    val io: AuthScreenIO,
    val screenProvider: AuthScreenProvider
)
