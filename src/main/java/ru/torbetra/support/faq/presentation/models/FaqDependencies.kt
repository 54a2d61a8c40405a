/*
 * Groups analytics, the HTTP client, the server type provider and the dispatcher provider into one
 * object built by injection, with no logic of its own.
 */
package ru.torbetra.support.faq.presentation.models

import javax.inject.Inject
import okhttp3.OkHttpClient
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.ServerTypeProvider

class FaqDependencies @Inject constructor(
    val analytics: Analytics,
    val okHttpClient: OkHttpClient,
    val serverTypeProvider: ServerTypeProvider,
    val dispatchersProvider: DispatchersProvider,
)
