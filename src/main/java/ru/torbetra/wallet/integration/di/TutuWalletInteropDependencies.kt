/*
 * Holds the AuthScreenProviderIO that is reached through the application context.
 */
package ru.torbetra.wallet.integration.di

import ru.torbetra.wallet.solution.ui.auth.view.external.AuthScreenProviderIO

class TutuWalletInteropDependencies(
    val authScreenProviderIO: AuthScreenProviderIO,
)
