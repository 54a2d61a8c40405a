/*
 * Bundles what the host app supplies to the order review flow: networking, server type,
 * dispatchers, connectivity, locale, analytics and auth data. The component lists it as a
 * dependency, so these values become injectable.
 */
package ru.torbetra.feed.order_review.solution.order_review

import android.net.ConnectivityManager
import okhttp3.OkHttpClient
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.ServerTypeProvider

class OrderReviewFlowDependencies(
    val outputHandler: (OrderReviewFlowOutput) -> Unit,
    val okHttpClient: OkHttpClient,
    val serverTypeProvider: ServerTypeProvider,
    val dispatchersProvider: DispatchersProvider,
    val connectivityManager: ConnectivityManager,
    val localeProvider: LocaleProvider,
    val analytics: Analytics,
    val authDataProvider: AuthDataProvider
)
