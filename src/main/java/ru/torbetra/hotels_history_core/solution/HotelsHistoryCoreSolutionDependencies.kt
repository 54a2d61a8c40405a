/*
 * What the hotels history core needs from its host: the HTTP client and the server settings that
 * give the hotels service's address.
 */
package ru.torbetra.hotels_history_core.solution

import okhttp3.OkHttpClient
import ru.torbetra.network.api.config.ServerConfig

class HotelsHistoryCoreSolutionDependencies(
    val okHttpClient: OkHttpClient,
    val serverConfig: ServerConfig
)
