/*
 * Carries the host objects the chat core graph cannot build itself. Because it is a component
 * dependency, the getter of each val becomes injectable by its type.
 */
package ru.torbetra.chat.core.solution

import okhttp3.OkHttpClient
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.network.api.config.ServerConfig

class ChatCoreDependencies(
    val serverConfig: ServerConfig,
    val okHttpClient: OkHttpClient,
    val authDataProvider: AuthDataProvider,
    val serverTypeProvider: ServerTypeProvider,
    val dispatchersProvider: DispatchersProvider,
)
