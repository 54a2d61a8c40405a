/*
 * Dagger module for sending push tokens to the user server. The chain runs PushTokenInterceptor to
 * OkHttpClient to Retrofit to PushTokenApi, and every link is a singleton, so each is built once
 * per component. The same OkHttpClient also backs the InstallationTokenProxy, so proxy traffic
 * passes through the push token interceptor and its timeouts. The repo and storage bindings are
 * singletons as well.
 */
package ru.torbetra.common_app_stores_services.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.torbetra.app_stores_services_api.data.PushTokenRepo
import ru.torbetra.app_stores_services_api.data.push.PushTokenStorage
import ru.torbetra.common_app_stores.core.MobileServicesAvailability
import ru.torbetra.common_app_stores.core.MobileServicesAvailability.ServicesSource
import ru.torbetra.common_app_stores_services.data.PushTokenRepoImpl
import ru.torbetra.common_app_stores_services.data.api.PushTokenApi
import ru.torbetra.common_app_stores_services.data.api.PushTokenInterceptor
import ru.torbetra.common_app_stores_services.data.push.PushTokenStorageImpl
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.token.InstallationTokenProxy
import ru.torbetra.network.api.token.InstallationTokenProxyFactory

@Module
internal interface PushTokenModule {
    @Binds
    @Singleton
    fun bindPushTokenRepo(impl: PushTokenRepoImpl): PushTokenRepo

    @Binds
    @Singleton
    fun bindPushTokenStorage(impl: PushTokenStorageImpl): PushTokenStorage

    companion object {
        /**
         * Seconds, used for both the connect and the read timeout.
         */
        private const val TIMEOUT = 60

        @Provides
        @Singleton
        fun providePushTokenApi(retrofit: Retrofit): PushTokenApi {
            // Retrofit generates the implementation of the PushTokenApi interface from its
            // annotations.
            return retrofit.create(PushTokenApi::class.java)
        }

        @Provides
        @Singleton
        fun provideInstallationTokenProxy(
            okHttpClient: OkHttpClient,
            proxyFactory: InstallationTokenProxyFactory
        ): InstallationTokenProxy = proxyFactory.create(okHttpClient)

        @Provides
        @Singleton
        fun provideRetrofit(okHttpClient: OkHttpClient, serverConfig: ServerConfig): Retrofit {
            // The base URL is read once, when the singleton is built. Calls return RxJava2 types
            // and bodies are converted with Gson.
            return Retrofit.Builder()
                .baseUrl(serverConfig.currentUserServerUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }

        @Provides
        @Singleton
        fun provideOkHttpClient(
            pushTokenInterceptor: PushTokenInterceptor,
            okHttpClientFactory: OkHttpClientFactory
        ): OkHttpClient = okHttpClientFactory.defaultClient {
            addInterceptor(pushTokenInterceptor)
            // The Int constant is widened to Long for the OkHttp builder, giving 60 seconds for
            // connecting and 60 for reading.
            connectTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
            readTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
        }

        @Provides
        @Singleton
        fun providePushTokenInterceptor(
            mobileServicesAvailability: MobileServicesAvailability
        ): PushTokenInterceptor {
            // The order is always GMS before HMS. The list is empty when neither service is
            // available and holds both when both are. It is computed once, because the interceptor
            // is a singleton.
            val sources = buildList {
                if (mobileServicesAvailability.isAvailable(ServicesSource.GMS)) {
                    add(ServicesSource.GMS)
                }
                if (mobileServicesAvailability.isAvailable(ServicesSource.HMS)) {
                    add(ServicesSource.HMS)
                }
            }
            return PushTokenInterceptor(sources)
        }
    }
}
