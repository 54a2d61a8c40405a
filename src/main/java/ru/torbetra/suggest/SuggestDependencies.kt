/*
 * Holds objects supplied from outside the feature. SuggestComponent lists it as a dependency, so
 * each property getter becomes a binding, such as output, which SuggestModule hands to the
 * middleware as its result callback.
 */
package ru.torbetra.suggest

import okhttp3.OkHttpClient
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.token.InstallationTokenProxyFactory

class SuggestDependencies(
    val output: (SuggestOutput) -> Unit,
    val suggestSolutionIO: SuggestSolutionIO,
    val okHttpClient: OkHttpClient,
    val okHttpClientFactory: OkHttpClientFactory,
    val analytics: Analytics,
    val authService: AuthService,
    val serverConfig: ServerConfig,
    val installationTokenProxyFactory: InstallationTokenProxyFactory
)
