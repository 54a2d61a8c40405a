/*
 * Holds everything the stories solution needs from its host app: analytics, dispatchers, HTTP
 * clients and config, an Android Context, and the shared StoriesSolutionIO. The factory hands it
 * to the Dagger component builder.
 */
package ru.torbetra.story.solution

import android.content.Context
import okhttp3.OkHttpClient
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.StandProvider
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory

class StoriesSolutionDependencies(
    val analytics: Analytics,
    val dispatchersProvider: DispatchersProvider,
    val okHttpClient: OkHttpClient,
    val context: Context,
    val standProvider: StandProvider,
    val serverConfig: ServerConfig,
    val solutionIO: StoriesSolutionIO,
    val okHttpClientFactory: OkHttpClientFactory
)
