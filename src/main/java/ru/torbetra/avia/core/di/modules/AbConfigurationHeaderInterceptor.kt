/*
 * Adds the user UUID header to every outgoing request, appends A/B and userway feature names to
 * the features header, then passes the request down the chain. The UUID is read from the cache on
 * each call. The features list is created or extended by the same bracket-trimming approach.
 * userway is always added, but abAllowed is added only when isAbAllowed is exactly true, so null
 * acts like false.
 */
package ru.torbetra.avia.core.di.modules

import okhttp3.Interceptor
import okhttp3.Response
import ru.torbetra.identifiers.api.user.UserUuidCache

internal class AbConfigurationHeaderInterceptor(
    private val userUuidCache: UserUuidCache,
    val isAbAllowed: Boolean? = null
) : Interceptor {

    /**
     * Добавляет фичи, которые поддерживает приложение Tutu
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain.request().newBuilder()
        // header() replaces any user-uuid value already on the request instead of adding a
        // duplicate.
        newRequest.header(
            HEADER_USER_UUID,
            userUuidCache.getUserUuid().getOrEmpty()
        )
        // Read from the request as passed to this interceptor, so features added by an earlier
        // interceptor are kept and extended.
        val existingFeatures = chain.request().header(FEATURES)
        if (existingFeatures.isNullOrEmpty()) {
            if (isAbAllowed == true) {
                newRequest.addHeader(FEATURES, "[$AB_ALLOWED_FEATURE, $USERWAY_FEATURE]")
            } else {
                newRequest.addHeader(FEATURES, "[$USERWAY_FEATURE]")
            }
        } else {
            if (isAbAllowed == true) {
                // For example, ["X"] becomes ["X","abAllowed", "userway"]; this branch adds no
                // space before abAllowed.
                val reformattedExistingFeatures = existingFeatures.substring(
                    0,
                    existingFeatures.length - 1
                )
                newRequest.header(
                    FEATURES,
                    "$reformattedExistingFeatures,$AB_ALLOWED_FEATURE, $USERWAY_FEATURE]"
                )
            } else {
                val reformattedExistingFeatures = existingFeatures.substring(
                    0,
                    existingFeatures.length - 1
                )
                newRequest.header(
                    FEATURES,
                    "$reformattedExistingFeatures, $USERWAY_FEATURE]"
                )
            }
        }

        return chain.proceed(newRequest.build())
    }

    private companion object {
        private const val HEADER_USER_UUID = "user-uuid"
        private const val FEATURES = "features"
        private const val AB_ALLOWED_FEATURE = "\"abAllowed\""
        private const val USERWAY_FEATURE = "\"userway\""
    }
}
