/*
 * Builds the app's standard OkHttp client through an OkHttpClientFactory by running one builder
 * block with a fixed chain of interceptors, an authenticator and 60-second connect, read and write
 * timeouts. The block's steps run in the order listed, inside the factory's builder scope. The
 * legacy headers get application and device data that is collected once for each create call.
 */
package ru.torbetra.network.impl.http

import android.os.Build
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.legacy.model.AdditionalData
import ru.torbetra.network.api.legacy.model.ApplicationData
import ru.torbetra.network.api.legacy.model.DeviceData

/**
 * As a singleton it keeps only the injected provider. The device and application data are rebuilt
 * on every create call, not cached.
 */
@Singleton
class DefaultHttpClientFactory @Inject constructor(
    private val applicationInfoProvider: ApplicationInfoProvider,
) {

    /**
     * Creates an OkHttp client with the default interceptors and timeouts.
     */
    fun create(factory: OkHttpClientFactory): OkHttpClient =
        factory.create {
            withInternetCheckInterceptor()
            withAuthHeaderAuthenticator()
            withUserUuidHeaderInterceptor()
            withSearchFeaturesHeaderInterceptor()
            withLegacyHeadersInterceptor(
                additionalData = createAdditionalData(),
                withAuthHeader = true,
            )
            withAuthHeaderInterceptor()
            withCurrencyHeaderInterceptor()
            withLocalizationHeaderInterceptor()
            withUserAgentHeaderInterceptor()
            // The same 60-second limit applies separately to connecting, to each read and to each
            // write.
            connectTimeout(60L, TimeUnit.SECONDS)
            readTimeout(60L, TimeUnit.SECONDS)
            writeTimeout(60L, TimeUnit.SECONDS)
        }

    // Application and device data sent with the legacy headers.
    private fun createAdditionalData(): AdditionalData {
        // All values are read when this runs, so a client built earlier keeps the values from its
        // own creation time.
        return AdditionalData(
            ApplicationData(
                "1",
                applicationInfoProvider.applicationVersion,
                applicationInfoProvider.applicationCode
            ),
            DeviceData(
                Build.MANUFACTURER,
                Build.MODEL,
                Build.MODEL,
                Build.VERSION.RELEASE,
                SimpleDateFormat("Z").format(Date(System.currentTimeMillis())),
                Locale.getDefault().language,
                "android"
            )
        )
    }
}
