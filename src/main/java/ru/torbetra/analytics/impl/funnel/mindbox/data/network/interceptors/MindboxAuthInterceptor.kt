/*
 * Adds the headers that the Mindbox HTTP API asks for: JSON content and the app's secret key.
 */
package ru.torbetra.analytics.impl.funnel.mindbox.data.network.interceptors

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import ru.torbetra.commontools.api.app.ApplicationInfoProvider

class MindboxAuthInterceptor @Inject constructor(
    private val applicationInfoProvider: ApplicationInfoProvider,
) : Interceptor {

    /**
     * Works on a new request built from the chain's request, so the original request object is
     * left unchanged.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        // The key is chosen per request, so a change in isMonoTrain takes effect on the next call:
        // true picks the TRAIN key, false the PTT key.
        val secretKey = if (applicationInfoProvider.isMonoTrain) TRAIN_SECRET_KEY else PTT_SECRET_KEY
        // header() replaces any existing value under the same name, so these three headers
        // override whatever the caller set.
        return chain.proceed(
            chain.request().newBuilder()
                .header("Accept", "application/json")
                .header("Content-Type", "application/json; charset=utf-8")
                .header("Authorization", "Mindbox secretKey=\"$secretKey\"")
                .build()
        )
    }

    private companion object {
        const val TRAIN_SECRET_KEY = "YOUR_MINDBOX_TRAIN_SECRET_KEY"
        const val PTT_SECRET_KEY = "YOUR_MINDBOX_PTT_SECRET_KEY"
    }
}
