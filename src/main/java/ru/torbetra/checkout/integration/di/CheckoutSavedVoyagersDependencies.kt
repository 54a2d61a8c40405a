/*
 * Carries the context, server config, auth, HTTP client factory and install-token factory as a
 * component dependency. Dagger exposes these properties to the saved-voyagers graph.
 */
package ru.torbetra.checkout.integration.di

import android.content.Context

import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.token.InstallTokenServiceFactory

internal class CheckoutSavedVoyagersDependencies(
    val context: Context,
    val serverConfig: ServerConfig,
    val authService: AuthService,
    val okHttpClientFactory: OkHttpClientFactory,
    val installTokenServiceFactory: InstallTokenServiceFactory
)
