/*
 * Wires the config feature: a private SharedPreferences file, a Retrofit ConfigApi over an OkHttp
 * client with legacy headers, app and device metadata, an install-token service, and the
 * ConfigStorage and AppConfigurator implementations. The AdditionalData built here feeds both the
 * client headers and the token service. Only the preferences and the two bindings are singletons,
 * so the other providers run again on each injection.
 */
package ru.torbetra.appconfig.impl

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import com.google.gson.GsonBuilder
import dagger.Binds
import dagger.Module
import dagger.Provides
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.torbetra.appconfig.api.domain.AppConfigurator
import ru.torbetra.appconfig.api.domain.ConfigStorage
import ru.torbetra.appconfig.impl.data.ConfigStorageImpl
import ru.torbetra.appconfig.impl.data.network.ConfigApi
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.legacy.model.AdditionalData
import ru.torbetra.network.api.legacy.model.ApplicationData
import ru.torbetra.network.api.legacy.model.DeviceData
import ru.torbetra.network.api.serialization.ext.registerBooleanDeserializer
import ru.torbetra.network.api.token.InstallTokenService
import ru.torbetra.network.api.token.InstallTokenServiceFactory

@Module
internal interface AppConfigModule {

    companion object {
        @Singleton
        @Provides
        fun provideSharedPreferences(context: Context): SharedPreferences {
            // The Singleton scope means every consumer shares one handle to the app-private
            // CONFIG_PREFS file.
            return context.getSharedPreferences("CONFIG_PREFS", Context.MODE_PRIVATE)
        }

        /**
         * Gson gets the boolean deserializer registered before Retrofit uses it, calls can return
         * RxJava2 types, and the base URL is read from serverConfig.currentConfigUrl when the API
         * is provided.
         */
        @Provides
        fun provideApi(
            serverConfig: ServerConfig,
            okHttpClient: OkHttpClient
        ): ConfigApi =
            Retrofit.Builder()
                .addConverterFactory(
                    GsonConverterFactory.create(
                        GsonBuilder()
                            .registerBooleanDeserializer()
                            .create()
                    )
                )
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .baseUrl(serverConfig.currentConfigUrl)
                .build()
                .create(ConfigApi::class.java)

        @Provides
        fun provideOkHttpClient(
            okHttpClientFactory: OkHttpClientFactory,
            additionalData: AdditionalData
        ): OkHttpClient {
            // The legacy headers are added with the install token header excluded.
            return okHttpClientFactory.defaultClient {
                withLegacyHeadersInterceptor(
                    additionalData = additionalData,
                    withAuthHeader = false
                )

                // One 60000 ms value serves as the connect, read and write timeout, so each phase
                // may take up to one minute.
                val timeoutMs = 60_000L
                connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                writeTimeout(timeoutMs, TimeUnit.MILLISECONDS)
            }
        }

        @Provides
        fun provideAdditionalData(
            applicationInfoProvider: ApplicationInfoProvider
        ): AdditionalData {
            // Built on each injection from application info and android.os.Build values; the
            // device model fills two DeviceData fields, and the language is the three-letter ISO
            // code of the default locale.
            val applicationVersion = applicationInfoProvider.applicationVersion
            val applicationCode = applicationInfoProvider.applicationCode
            val applicationData = ApplicationData(
                "1",
                applicationVersion,
                applicationCode
            )
            val deviceData = DeviceData(
                Build.MANUFACTURER,
                Build.MODEL,
                Build.MODEL,
                Build.VERSION.RELEASE,
                "",
                Locale.getDefault().isO3Language,
                "Android"
            )

            return AdditionalData(applicationData, deviceData)
        }

        /**
         * Gets its AdditionalData from the same provider as the HTTP client, so both send the same
         * app and device metadata.
         */
        @Provides
        fun provideRemoteAuthService(
            additionalData: AdditionalData,
            serverConfig: ServerConfig,
            installTokenServiceFactory: InstallTokenServiceFactory
        ): InstallTokenService {
            // Сервис install-токена, обращающийся к серверу пользователей с таймаутом 90 секунд
            return installTokenServiceFactory.create(
                additionalData,
                serverConfig.currentUserServerUrl,
                1000 * 90
            )
        }
    }

    /**
     * Each implementation is bound as a Singleton, so there is one instance per component.
     */
    @Singleton
    @Binds
    fun bindConfigStorage(impl: ConfigStorageImpl): ConfigStorage

    @Singleton
    @Binds
    fun bindAppConfigurator(impl: AppConfiguratorImpl): AppConfigurator
}
