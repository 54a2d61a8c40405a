/*
 * Carries what the host supplies to the flow: an output callback taking StoryCreationFlowOutput,
 * an HTTP client, several providers, connectivity, analytics and auth data. Because the component
 * lists this class as a dependency, each property becomes available for injection inside the flow.
 */
package ru.torbetra.feed.hotel_stories.solution.story_creation

import android.net.ConnectivityManager
import okhttp3.OkHttpClient
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.AdvertisingIdProvider
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.ServerTypeProvider

/**
 * Holds no logic, so a new property added here is exposed to the component graph without further
 * wiring.
 */
class StoryCreationFlowDependencies(
    val outputHandler: (StoryCreationFlowOutput) -> Unit,
    val okHttpClient: OkHttpClient,
    val serverTypeProvider: ServerTypeProvider,
    val dispatchersProvider: DispatchersProvider,
    val advertisingIdProvider: AdvertisingIdProvider,
    val connectivityManager: ConnectivityManager,
    val analytics: Analytics,
    val authDataProvider: AuthDataProvider,
)
