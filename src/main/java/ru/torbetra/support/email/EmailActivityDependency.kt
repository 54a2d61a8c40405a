/*
 * Bundles host-app services that EmailComponent takes as a component dependency. Dagger can inject
 * only what this class exposes, here the getters of its public properties, into the email graph.
 */
package ru.torbetra.support.email

import android.content.Context

import okhttp3.OkHttpClient

import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.token.InstallationTokenProxyFactory

class EmailActivityDependency(
    val context: Context,
    val okHttpClient: OkHttpClient,
    val analytics: Analytics,
    val serverTypeProvider: ServerTypeProvider,
    val authService: AuthService,
    val proxyFactory: InstallationTokenProxyFactory,
)
