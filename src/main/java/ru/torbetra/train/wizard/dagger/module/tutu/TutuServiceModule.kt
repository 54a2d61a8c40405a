/*
 * Supplies the network services for the app. A singleton TutuServiceHolder is built once from the
 * context, server config, store config and client factory, and the auth, train, user and
 * authorization providers only read its properties. The train service can be wrapped by the
 * top-level trainServicePipeDetails function when it is set. The corona API is built separately
 * with Retrofit, an RxJava2 call adapter and Gson, over a client with 60-second timeouts. The
 * class and most providers are open, so a subclass can replace them.
 */
package ru.torbetra.train.wizard.dagger.module.tutu

import android.content.Context

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import ru.torbetra.common_app_stores.config.AppStoreConfig
import ru.torbetra.core.data.api.corona.CoronaApi
import ru.torbetra.core.data.api.user.UserService
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.token.InstallTokenService
import ru.torbetra.train.core.api.TrainService
import ru.torbetra.train.core.utils.RxSchedulers
import ru.torbetra.train.wizard.model.server.TutuServiceHolder
import ru.torbetra.train.wizard.mvp.main.profile.login.AuthorizationManipulator

@Module
open class TutuServiceModule {

    @Provides
    @Singleton
    open fun provideTutuServiceHolder(
        context: Context,
        rxSchedulers: RxSchedulers,
        serverConfig: ServerConfig,
        storesConfigProvider: AppStoreConfig,
        okHttpClientFactory: OkHttpClientFactory,
    ): TutuServiceHolder =
        TutuServiceHolder(
            context = context,
            serverConfig = serverConfig,
            storesConfigProvider = storesConfigProvider,
            okHttpClientFactory = okHttpClientFactory,
        )

    @Provides
    open fun provideAuthService(serviceHolder: TutuServiceHolder): InstallTokenService =
        serviceHolder.installTokenService

    // The train service may be wrapped by an externally set pipe; falls back to the plain service.
    @Provides
    open fun provideTrainService(serviceHolder: TutuServiceHolder): TrainService =
        trainServicePipeDetails?.let { pipeTrainService ->
            pipeTrainService.invoke(serviceHolder.trainService)
        } ?: serviceHolder.trainService

    /**
     * This provider is unscoped, so every injection builds a new Retrofit instance and a new
     * CoronaApi over the client from provideOkHttpClient.
     */
    @Provides
    open fun provideCoronaApi(okHttpClient: OkHttpClient): CoronaApi =
        Retrofit.Builder()
            .baseUrl(CORONA_BASE_URL)
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(CoronaApi::class.java)

    /**
     * This provider is not open, so subclasses cannot override it. It is also unscoped, so each
     * injection asks the factory for a new client.
     */
    @Provides
    fun provideOkHttpClient(okHttpClientFactory: OkHttpClientFactory): OkHttpClient =
        okHttpClientFactory.defaultClient {
            // Read and connect timeouts are each set to TIMEOUT, which is 60 seconds. The write
            // timeout keeps the factory default.
            readTimeout(TIMEOUT, TimeUnit.SECONDS)
            connectTimeout(TIMEOUT, TimeUnit.SECONDS)
        }

    @Provides
    open fun provideUserService(serviceHolder: TutuServiceHolder): UserService = serviceHolder.userService

    @Provides
    open fun provideAuthorizationManipulator(serviceHolder: TutuServiceHolder): AuthorizationManipulator {
        return serviceHolder.authorizationManipulator
    }

    private companion object {
        /**
         * Retrofit rejects a base URL that does not end in "/", so the trailing slash must be
         * kept.
         */
        const val CORONA_BASE_URL = "https://flights-api.example/"
        private const val TIMEOUT = 60L
    }
}
