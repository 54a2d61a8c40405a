/*
 * Sends the user UUID with every request, and in the "features" header the features that the
 * client supports: user-way always, A/B campaigns when they are allowed.
 */
package ru.torbetra.network.impl.http.interceptors

import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response
import ru.torbetra.network.impl.NetworkApiDependencies

@Singleton
internal class UserUuidHeaderInterceptor @Inject constructor(
    private val userUuidProvider: NetworkApiDependencies.UserUuidProvider,
    private val abCampaignsStatusProvider: NetworkApiDependencies.AbCampaignsStatusProvider,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val features = if (abCampaignsStatusProvider.provide() == true) {
            arrayOf(AB_ALLOWED_FEATURE, USERWAY_FEATURE)
        } else {
            arrayOf(USERWAY_FEATURE)
        }
        val request = chain.request().newBuilder()
            .header(HEADER_USER_UUID, userUuidProvider.provide().orEmpty())
            .header(FEATURES, chain.request().header(FEATURES).withFeatures(*features))
            .build()
        return chain.proceed(request)
    }

    private companion object {
        const val HEADER_USER_UUID = "user-uuid"
        const val AB_ALLOWED_FEATURE = "abAllowed"
        const val USERWAY_FEATURE = "userway"
    }
}
