/*
 * Bundles what the feed suggest feature takes from its host: an output callback, HTTP clients,
 * analytics, auth, server config and installation-token support.
 */
package ru.torbetra.feed.integration.di.suggest

import javax.inject.Inject

import okhttp3.OkHttpClient

import ru.torbetra.feed.integration.presentation.suggest.FeedSuggestOutput
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.token.InstallationTokenProxyFactory

/**
 * Dagger builds this through the constructor, so every parameter, including the function-typed
 * output callback, must be bound in the graph.
 */
internal class FeedSuggestDependencies @Inject constructor(
    val outputHandler: (FeedSuggestOutput) -> Unit,
    val okHttpClient: OkHttpClient,
    val okHttpClientFactory: OkHttpClientFactory,
    val analytics: Analytics,
    val authService: AuthService,
    val serverConfig: ServerConfig,
    val installationTokenProxyFactory: InstallationTokenProxyFactory,
)
