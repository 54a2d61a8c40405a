/*
 * Adds a fixed set of device and application headers built from AdditionalData to every request.
 * When withAuthHeader is true, it also adds the installation id and, where allowed, a bearer token
 * from AuthService.
 */
package ru.torbetra.network.impl.http.interceptors

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.legacy.model.AdditionalData

/**
 * additionalData and withAuthHeader are passed per instance through the assisted factory;
 * AuthService is injected.
 */
internal class LegacyHeadersInterceptor @AssistedInject constructor(
    @Assisted private val additionalData: AdditionalData,
    @Assisted private val withAuthHeader: Boolean,
    private val authService: AuthService,
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(
        chain: Interceptor.Chain
    ): Response {
        val request = chain.request().newBuilder()

        // With withAuthHeader false, neither the installation id nor any Authorization header is
        // added here.
        if (withAuthHeader) {
            request.addHeader(
                HEADER_X_INSTALLATION_ID,
                authService.getInstallationToken(),
            )

            // Read on each request, so a token refreshed between calls is picked up immediately.
            val authToken = authService.getLegacyAuthToken()

            // An explicitly set Authorization header takes precedence over the legacy token
            if (chain.request().header(HEADER_AUTH_TOKEN) == null && authToken.isNotEmpty()) {
                // For a token "abc" the header is "Bearer abc"; an empty token adds no header at
                // all.
                request.addHeader(
                    HEADER_AUTH_TOKEN,
                    "$BEARER_KEY $authToken",
                )
            }
        }

        // Added whatever withAuthHeader is; each value is taken as-is from AdditionalData, and
        // addHeader appends, so duplicates of these names can occur if set elsewhere.
        request
            .addHeader(HEADER_APPLICATION_CODE, additionalData.applicationData.appCode)
            .addHeader(HEADER_OS_MODEL, additionalData.deviceData.modelVersion)
            .addHeader(HEADER_DEVICE_NAME, additionalData.deviceData.modelName)
            .addHeader(HEADER_OS_VERSION, additionalData.deviceData.osVersion)
            .addHeader(HEADER_ACCEPT_LANGUAGE, additionalData.deviceData.locale)
            .addHeader(HEADER_APPLICATION_VERSION, additionalData.applicationData.version)
            .addHeader(HEADER_DEVICE_TIMEZONE, additionalData.deviceData.timeZoneOffset)
            .addHeader(HEADER_OS_CODE, additionalData.deviceData.platform)
            .addHeader(HEADER_STORE_ID, additionalData.applicationData.market)
            .addHeader(HEADER_DEVICE_VENDOR, additionalData.deviceData.vendor)

        return chain.proceed(request.build())
    }

    /**
     * Header names the server side expects; X-Installation-Id matches the one used by
     * InstallationIdHeaderInterceptor.
     */
    private companion object {
        const val HEADER_X_INSTALLATION_ID = "X-Installation-Id"
        const val BEARER_KEY = "Bearer"
        const val HEADER_AUTH_TOKEN = "Authorization"
        const val HEADER_APPLICATION_CODE = "Tutu-Application-Code"
        const val HEADER_OS_MODEL = "Tutu-OS-Model"
        const val HEADER_DEVICE_NAME = "Tutu-Device-Name"
        const val HEADER_OS_VERSION = "Tutu-OS-Version"
        const val HEADER_ACCEPT_LANGUAGE = "Tutu-Accept-Language"
        const val HEADER_APPLICATION_VERSION = "Tutu-Application-Version"
        const val HEADER_DEVICE_TIMEZONE = "Tutu-Device-TimeZone"
        const val HEADER_OS_CODE = "Tutu-OS-Code"
        const val HEADER_STORE_ID = "Tutu-Store-Id"
        const val HEADER_DEVICE_VENDOR = "Tutu-Device-Vendor"
    }
}
