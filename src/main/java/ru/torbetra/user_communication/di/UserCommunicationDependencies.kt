/*
 * Holds the dispatchers provider, OkHttp client and server config together as one read-only
 * bundle.
 */
package ru.torbetra.user_communication.di

import okhttp3.OkHttpClient
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.network.api.config.ServerConfig

class UserCommunicationDependencies(
    val dispatchersProvider: DispatchersProvider,
    val okHttpClient: OkHttpClient,
    val serverConfig: ServerConfig,
)
