/*
 * Dagger module that wires the network layer: @Binds maps interfaces to their implementations, and
 * the companion's @Provides methods build objects that need construction logic. Auth flows one
 * way: AuthServiceImpl becomes AuthService, whose method references feed the header interceptor
 * and the authenticator. The TutuId core API is built from the app type, server type and
 * dispatchers, and its facade is taken from that same singleton. Context, Analytics and the other
 * inputs must come from elsewhere in the graph, since nothing here provides them.
 */
package ru.torbetra.network.impl

import android.content.Context
import android.content.SharedPreferences

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.network.interceptor.AuthHeaderAuthenticator
import ru.torbetra.foundation.solution.network.interceptor.AuthHeaderInterceptor
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.GlobalAuthStateFlowProvider
import ru.torbetra.foundation.utils.debug
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.http.OkHttpClientFactoryScope
import ru.torbetra.network.api.provider.FoundationServerTypeProvider
import ru.torbetra.network.api.provider.WebViewUrlProvider
import ru.torbetra.network.api.token.InstallTokenServiceFactory
import ru.torbetra.network.api.token.InstallationTokenProxyFactory
import ru.torbetra.network.impl.auth.AuthDataProviderImpl
import ru.torbetra.network.impl.auth.AuthServiceImpl
import ru.torbetra.network.impl.auth.BindingInstallIdToTutuIdApi
import ru.torbetra.network.impl.auth.SingletonGlobalAuthStateFlowProvider
import ru.torbetra.network.impl.config.ServerConfigImpl
import ru.torbetra.network.impl.http.OkHttpClientFactoryImpl
import ru.torbetra.network.impl.http.OkHttpClientFactoryScopeImpl
import ru.torbetra.network.impl.provider.FoundationServerTypeProviderImpl
import ru.torbetra.network.impl.provider.WebViewUrlProviderImpl
import ru.torbetra.network.impl.token.InstallationTokenProxyFactoryImpl
import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig
import ru.torbetra.tutu_id_core.data.model.AppType
import ru.torbetra.tutu_id_core.data.scheduler.DefaultSyncAccountStoragesTimeProvider
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi
import ru.torbetra.tutu_id_core.di.TutuIdCoreDependencies
import ru.torbetra.tutu_id_core.di.TutuIdCoreSolution
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade

@Module
internal interface NetworkModule {

    @Binds
    @Singleton
    fun bindAuthDataProvider(
        impl: AuthDataProviderImpl,
    ): AuthDataProvider

    @Binds
    @Singleton
    fun bindFoundationServerTypeProvider(
        impl: FoundationServerTypeProviderImpl,
    ): FoundationServerTypeProvider

    @Binds
    @Singleton
    fun bindGlobalAuthStateFlowProvider(
        impl: SingletonGlobalAuthStateFlowProvider,
    ): GlobalAuthStateFlowProvider

    @Binds
    @Singleton
    fun bindInstallationTokenProxyFactory(
        impl: InstallationTokenProxyFactoryImpl,
    ): InstallationTokenProxyFactory

    @Binds
    @Singleton
    fun bindOkHttpClientFactory(
        impl: OkHttpClientFactoryImpl,
    ): OkHttpClientFactory

    /**
     * This is the only binding here without a scope, so Dagger keeps no instance for it. Each
     * injection resolves OkHttpClientFactoryScopeImpl afresh unless that class carries its own
     * scope.
     */
    @Binds
    fun bindOkHttpClientFactoryScope(
        impl: OkHttpClientFactoryScopeImpl,
    ): OkHttpClientFactoryScope

    @Binds
    @Singleton
    fun bindServerConfig(
        impl: ServerConfigImpl,
    ): ServerConfig

    @Binds
    @Singleton
    fun bindWebViewUrlProvider(
        impl: WebViewUrlProviderImpl,
    ): WebViewUrlProvider

    companion object {

        /**
         * The binding is unqualified, so every plain SharedPreferences injection in the component
         * resolves to this private server_type_prefs file.
         */
        @Provides
        @Singleton
        fun provideSharedPrefs(
            context: Context,
        ): SharedPreferences {
            return context.getSharedPreferences(
                "server_type_prefs",
                Context.MODE_PRIVATE,
            )
        }

        @Provides
        @Singleton
        fun provideInstallTokenServiceFactory(
            okHttpClientFactory: OkHttpClientFactory,
        ): InstallTokenServiceFactory {
            return newInstallTokenServiceFactory(
                okHttpClientFactory = okHttpClientFactory,
            )
        }

        @Provides
        @Singleton
        fun provideAuthService(
            impl: AuthServiceImpl,
        ): AuthService {
            return impl
        }

        @Provides
        @Reusable
        fun provideAuthHeaderInterceptor(
            authService: AuthService,
        ): AuthHeaderInterceptor {
            return AuthHeaderInterceptor(
                getOldAuthTokenOrLoadItFast = authService::getLegacyAuthToken,
                getTutuIdAccessTokenOrLoad = authService::getTutuIdAccessTokenOrLoadByLegacyAuthTokenSync,
                refreshTutuIdAccessToken = authService::refreshTutuIdAccessTokenOrErrorMessageSync,
            )
        }

        /**
         * Uses the same refresh method as the interceptor, so a refresh started by either path
         * goes through AuthService.
         */
        @Provides
        @Reusable
        fun provideAuthHeaderAuthenticator(
            authService: AuthService,
        ): AuthHeaderAuthenticator {
            return AuthHeaderAuthenticator(
                refreshTutuIdAccessToken = authService::refreshTutuIdAccessTokenOrErrorMessageSync,
            )
        }

        /**
         * Builds its own OkHttpClient with 60-second connect and read timeouts instead of using
         * OkHttpClientFactory. The base URL is read once, when this singleton is created, so later
         * ServerConfig changes don't reach this API. Retrofit also rejects a base URL that does
         * not end in a slash.
         */
        @Provides
        @Singleton
        fun provideBindingInstallIdToTutuIdApi(
            context: Context,
            serverConfig: ServerConfig,
        ): BindingInstallIdToTutuIdApi {
            return Retrofit.Builder()
                .baseUrl(serverConfig.currentPttCommonUrl)
                .client(
                    OkHttpClient.Builder()
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .debug(context)
                        .build(),
                )
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(BindingInstallIdToTutuIdApi::class.java)
        }

        @Provides
        @Singleton
        fun provideTutuIdCoreApi(
            context: Context,
            appInfoProvider: ApplicationInfoProvider,
            analytics: Analytics,
            dispatchersProvider: DispatchersProvider,
            serverTypeProvider: FoundationServerTypeProvider,
        ): TutuIdCoreApi {
            val app = appInfoProvider.application

            // A when used as a value must be exhaustive, so an Application entry without a branch
            // here stops compilation rather than failing at run time. Example: Application.BUS
            // gives AppType.BUS, which is used for both the sync time provider and appType.
            val appType = when (app) {
                ApplicationInfoProvider.Application.PTT -> AppType.PTT
                ApplicationInfoProvider.Application.AVIA -> AppType.AVIA
                ApplicationInfoProvider.Application.BUS -> AppType.BUS
                ApplicationInfoProvider.Application.TRAIN -> AppType.TRAIN
            }

            // serverTypeProvider is passed as the stand provider. TutuIdServerProvider maps a
            // Stand to a base URL and sends CUSTOM to its own fixed address.
            return TutuIdCoreSolution.buildTutuIdCoreApi(
                dependencies = TutuIdCoreDependencies(
                    standProvider = serverTypeProvider,
                    serverProvider = TutuIdServerProvider(),
                    syncAccountStoragesTimeProvider = DefaultSyncAccountStoragesTimeProvider(appType),
                    dispatchersProvider = dispatchersProvider,
                    config = TutuIdCoreConfig(),
                    appType = appType,
                    context = context,
                    analytics = analytics,
                ),
            )
        }

        /**
         * The facade is taken from the singleton TutuIdCoreApi, so the facade and the API share
         * the same core.
         */
        @Provides
        @Singleton
        fun provideTutuIdCoreFacade(
            api: TutuIdCoreApi,
        ): TutuIdCoreFacade {
            return api.tutuIdCoreFacade
        }
    }
}
