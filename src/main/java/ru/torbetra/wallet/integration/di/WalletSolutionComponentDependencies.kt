/*
 * Inputs the host passes to WalletSolutionComponent's factory; as a Dagger component dependency,
 * each val's getter becomes a binding, which is how WalletSolutionModule receives the locale,
 * time, clipboard and analytics providers.
 */
package ru.torbetra.wallet.integration.di

import okhttp3.OkHttpClient
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.foundation.solution.provider.ClipboardProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.foundation.solution.provider.SystemTimeProvider
import ru.torbetra.wallet.solution.ui.auth.view.external.AuthScreenProviderIO

class WalletSolutionComponentDependencies(
    val serverTypeProvider: ServerTypeProvider,
    val authDataProvider: AuthDataProvider,
    val localeProvider: LocaleProvider,
    val systemTimeProvider: SystemTimeProvider,
    val clipboardProvider: ClipboardProvider,
    val analytics: Analytics,
    val okHttpClient: OkHttpClient,
    val authScreenProviderIO: AuthScreenProviderIO,
)
