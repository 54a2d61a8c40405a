/*
 * Entry point of the stories core feature: callers pass a Dependencies holder and get back an Api
 * that exposes the feed-loading use case.
 */
package ru.torbetra.story.solution

import android.content.Context
import okhttp3.OkHttpClient
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.StandProvider
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.story.domain.usecase.LoadStoriesFeedUseCase

object StoriesFeatureCore {

    /**
     * Each call builds a new component, so SolutionScope instances are shared only within the Api
     * it returns.
     */
    fun api(dependencies: Dependencies): Api = DaggerStoriesCoreSolutionComponent.builder()
        .dependencies(dependencies)
        .build()

    /**
     * Dagger reads these properties through their getters and offers them as bindings to the
     * component's modules.
     */
    class Dependencies(
        val dispatchersProvider: DispatchersProvider,
        val okHttpClient: OkHttpClient,
        val context: Context,
        val standProvider: StandProvider,
        val serverConfig: ServerConfig,
        val okHttpClientFactory: OkHttpClientFactory
    )

    interface Api {

        val loadStoriesFeedUseCase: LoadStoriesFeedUseCase
    }
}
