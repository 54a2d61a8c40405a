/*
 * Adds the search features that this client supports to the "features" header, keeping features
 * that an earlier interceptor put there.
 */
package ru.torbetra.network.impl.http.interceptors

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

internal class SearchFeaturesHeaderInterceptor @Inject constructor(
    private val shouldAddJuicyOffersHeader: Boolean,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!shouldAddJuicyOffersHeader) return chain.proceed(chain.request())
        val request = chain.request().newBuilder()
            .header(FEATURES, chain.request().header(FEATURES).withFeatures(JUICY_OFFERS_FEATURE))
            .build()
        return chain.proceed(request)
    }
}
