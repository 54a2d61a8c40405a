/*
 * Builds the screen-scoped StoriesSolutionFactory from services supplied by ChatScreenDependencies
 * and the Context bound in the component factory. It creates a fresh StoriesSolutionIO for each
 * screen and wraps everything in StoriesSolutionDependencies. The resulting factory is exposed by
 * ChatScreenComponent and used by ChatBduiModule for the stories previews composable and the story
 * details dialog fragment, so all three share one instance per screen.
 */
package ru.torbetra.chat.di.main

import android.content.Context

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.provider.FoundationServerTypeProvider
import ru.torbetra.story.solution.StoriesSolutionDependencies
import ru.torbetra.story.solution.StoriesSolutionFactory
import ru.torbetra.story.solution.StoriesSolutionIO

@Module
class ChatStoriesModule {

    @Provides
    @ScreenScope
    fun provideStoriesSolutionIO(): StoriesSolutionIO {
        // Screen-scoped, so the factory below receives this same IO instance.
        return StoriesSolutionIO()
    }

    @Provides
    @ScreenScope
    fun provideStoriesSolutionFactory(
        analytics: Analytics,
        dispatchersProvider: DispatchersProvider,
        okHttpClient: OkHttpClient,
        context: Context,
        solutionIO: StoriesSolutionIO,
        okHttpClientFactory: OkHttpClientFactory,
        serverTypeProvider: FoundationServerTypeProvider,
        serverConfig: ServerConfig,
    ): StoriesSolutionFactory {
        // FoundationServerTypeProvider fills the standProvider slot; every other argument maps to
        // a parameter of the same meaning by name.
        return StoriesSolutionFactory(
            StoriesSolutionDependencies(
                analytics = analytics,
                dispatchersProvider = dispatchersProvider,
                okHttpClient = okHttpClient,
                context = context,
                standProvider = serverTypeProvider,
                serverConfig = serverConfig,
                solutionIO = solutionIO,
                okHttpClientFactory = okHttpClientFactory
            )
        )
    }
}
