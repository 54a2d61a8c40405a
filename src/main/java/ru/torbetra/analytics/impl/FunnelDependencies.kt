/*
 * Holds the outside objects the funnel graph needs. As a Dagger component dependency, each public
 * property becomes available to FunnelModule, for example the Application behind Context and the
 * OkHttpClientFactory behind the HTTP clients.
 */
package ru.torbetra.analytics.impl

import android.app.Application

import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.identifiers.api.user.UserUuidCache
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory

class FunnelDependencies(
    val serverConfig: ServerConfig,
    val application: Application,
    val okHttpClientFactory: OkHttpClientFactory,
    val userUuidCache: UserUuidCache,
    val dispatchersProvider: DispatchersProvider,
    val applicationInfoProvider: ApplicationInfoProvider,
)
