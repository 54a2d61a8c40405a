/*
 * Dagger module for the push-service data layer. It binds the repository, preferences data source
 * and mapper implementations as singletons. Its companion builds the HTTP push API service. An
 * AdditionalData describing the app and device is built once per injection and passed to both the
 * push API service and the install token service, and the install token service is itself a
 * dependency of the push API service. The companion providers are unscoped, so Dagger runs them
 * again for every injection point, re-reading the server URLs each time.
 */
package ru.torbetra.common_app_stores_services.di

import android.os.Build
import dagger.Binds
import dagger.Module
import dagger.Provides
import java.util.Locale
import javax.inject.Singleton
import ru.torbetra.app_stores_services_api.data.PushServiceRepo
import ru.torbetra.app_stores_services_api.data.prefs.PushPreferencesDataSource
import ru.torbetra.common_app_stores_services.data.PushServiceRepoImpl
import ru.torbetra.common_app_stores_services.data.mappers.PushServiceMapper
import ru.torbetra.common_app_stores_services.data.mappers.PushServiceMapperImpl
import ru.torbetra.common_app_stores_services.data.persistence.PushPreferencesDataSourceImpl
import ru.torbetra.common_app_stores_services.data.push.PushApiService
import ru.torbetra.common_app_stores_services.data.push.PushApiServiceImpl
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.identifiers.api.user.UserUuidCache
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.legacy.model.AdditionalData
import ru.torbetra.network.api.legacy.model.ApplicationData
import ru.torbetra.network.api.legacy.model.DeviceData
import ru.torbetra.network.api.token.InstallTokenService
import ru.torbetra.network.api.token.InstallTokenServiceFactory

@Module
internal interface PushServiceDataModule {
    @Binds
    @Singleton
    fun bindPushServiceRepo(impl: PushServiceRepoImpl): PushServiceRepo

    @Binds
    @Singleton
    fun bindPushPreferencesDataSource(impl: PushPreferencesDataSourceImpl): PushPreferencesDataSource

    @Binds
    @Singleton
    fun bindPushServiceMapper(impl: PushServiceMapperImpl): PushServiceMapper

    companion object {
        /**
         * The push API service targets serverConfig.currentPushApiUrl, while the install token
         * service it receives targets the user server URL, so one push service talks to two hosts.
         */
        @Provides
        fun providePushApiService(
            additionalData: AdditionalData,
            serverConfig: ServerConfig,
            authService: AuthService,
            installTokenService: InstallTokenService,
            userUuidCache: UserUuidCache,
            okHttpClientFactory: OkHttpClientFactory
        ): PushApiService =
            PushApiServiceImpl(
                serverConfig.currentPushApiUrl,
                additionalData,
                authService,
                installTokenService,
                userUuidCache,
                okHttpClientFactory
            )

        /**
         * The install token service is created through its factory rather than constructed
         * directly, with the same AdditionalData the push API service gets.
         */
        @Provides
        fun provideInstallTokenService(
            additionalData: AdditionalData,
            serverConfig: ServerConfig,
            installTokenServiceFactory: InstallTokenServiceFactory
        ): InstallTokenService = installTokenServiceFactory.create(
            additionalData,
            serverConfig.currentUserServerUrl,
            90000L
        )

        /**
         * Application version and code come from ApplicationInfoProvider and device fields from
         * android.os.Build, so they are fixed for the process. Build.MODEL fills both modelName and
         * modelVersion. isO3Language gives the ISO 639-2 three-letter code, for example "rus" or
         * "eng" rather than "ru" or "en".
         */
        @Provides
        fun provideAdditionalData(applicationInfoProvider: ApplicationInfoProvider): AdditionalData = AdditionalData(
            applicationData = ApplicationData(
                market = "1",
                version = applicationInfoProvider.applicationVersion,
                appCode = applicationInfoProvider.applicationCode
            ),
            deviceData = DeviceData(
                vendor = Build.MANUFACTURER,
                modelName = Build.MODEL,
                modelVersion = Build.MODEL,
                osVersion = Build.VERSION.RELEASE,
                timeZoneOffset = "",
                locale = Locale.getDefault().isO3Language,
                platform = "Android"
            )
        )
    }
}
