/*
 * Collects the app's shared platform APIs into one Dagger module and provides each as a singleton,
 * then combines them into the core component. Most APIs take `authService`, `serverConfig` and
 * `okHttpClientFactory` from `NetworkApi`, so the network layer sits at the centre of the graph.
 * `NetworkApi` in turn needs `IdentifiersApi` and `AppConfigApi`, and `AppConfigApi` needs
 * `NetworkApi`. Dagger rejects such a cycle when all the links are plain values. The cycle is
 * broken by injecting those two as `Provider` and resolving them only inside lambdas. The last
 * step, `provideCoreComponent`, receives every singleton and passes them to the
 * `InternalTutuCoreComponent` factory.
 */
package ru.torbetra.app.di

import android.app.Application

import dagger.Module
import dagger.Provides

import javax.inject.Provider
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope

import ru.torbetra.ab.api.AbCampaignsApi
import ru.torbetra.ab.impl.AbCampaignsApiFactory
import ru.torbetra.ab.impl.AbCampaignsDependencies
import ru.torbetra.analytics.api.AnalyticsApi
import ru.torbetra.analytics.api.FunnelApi
import ru.torbetra.analytics.api.TelemetryApi
import ru.torbetra.analytics.impl.AnalyticsApiFactory
import ru.torbetra.analytics.impl.FunnelDependencies
import ru.torbetra.analytics.impl.TelemetryDependencies
import ru.torbetra.analytics.impl.UserWayAnalyticsDependencies
import ru.torbetra.appconfig.api.AppConfigApi
import ru.torbetra.appconfig.impl.AppConfigApiFactory
import ru.torbetra.appconfig.impl.AppConfigDependencies
import ru.torbetra.common_app_stores.CommonAppStores
import ru.torbetra.commontools.api.CommonToolsApi
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.core.currency.TutuCurrencyService
import ru.torbetra.core.di.TutuCoreComponent
import ru.torbetra.identifiers.api.IdentifiersApi
import ru.torbetra.identifiers.impl.IdentifiersApiDependencies
import ru.torbetra.identifiers.impl.IdentifiersApiFactory
import ru.torbetra.network.api.NetworkApi
import ru.torbetra.network.impl.NetworkApiDependencies
import ru.torbetra.network.impl.NetworkApiFactory
import ru.torbetra.telemetry.domain.models.Config
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi

@Module
class CommonAppModule {

    /**
     * Takes `NetworkApi` as a plain value, while `provideNetworkApi` takes this API only through a
     * `Provider`. Making both plain would close the `AppConfigApi`/`NetworkApi` cycle at
     * construction time.
     */
    @Provides
    @Singleton
    fun provideAppConfigApi(application: Application, networkApi: NetworkApi, commonToolsApi: CommonToolsApi): AppConfigApi =
        AppConfigApiFactory.initAndGet(
            AppConfigDependencies(
                context = application,
                authService = networkApi.authService,
                serverConfig = networkApi.serverConfig,
                okHttpClientFactory = networkApi.okHttpClientFactory,
                applicationInfoProvider = commonToolsApi.applicationInfoProvider,
                installTokenServiceFactory = networkApi.installTokenServiceFactory,
            )
        )

    /**
     * Gives the user-way analytics the server config and HTTP client factory from the network
     * layer. It needs nothing else from the graph.
     */
    @Provides
    @Singleton
    fun provideUserWayAnalyticsDependencies(networkApi: NetworkApi): UserWayAnalyticsDependencies =
        UserWayAnalyticsDependencies(
            serverConfig = networkApi.serverConfig,
            okHttpClientFactory = networkApi.okHttpClientFactory,
        )

    /**
     * Builds the network layer from values that are ready at once, plus callbacks for currency,
     * uid and the A/B flag. Construction therefore does not have to build `IdentifiersApi` or
     * `AppConfigApi` first. `getCurrency` creates a new `TutuCurrencyService` on every call, and
     * `abAllowed` reads the config storage on every call, so both reflect the current state rather
     * than the state at startup.
     */
    @Provides
    @Singleton
    fun provideNetworkApi(
        context: Application,
        coroutineScope: CoroutineScope,
        analyticsApi: AnalyticsApi,
        commonToolsApi: CommonToolsApi,
        identifiersApi: Provider<IdentifiersApi>,
        appConfigApi: Provider<AppConfigApi>,
    ): NetworkApi = NetworkApiFactory.build(
        NetworkApiDependencies(
            context = context,
            analytics = analyticsApi.analytics,
            dispatchersProvider = commonToolsApi.dispatchersProvider,
            appCoroutineScope = coroutineScope,
            localeProvider = commonToolsApi.localeProvider,
            currencyProvider = { TutuCurrencyService().currency },
            // IdentifiersApi и AppConfigApi берутся лениво через Provider при каждом вызове
            userUuidProvider = { identifiersApi.get().userUuidCache.userUuid.getOrEmpty() },
            applicationInfoProvider = commonToolsApi.applicationInfoProvider,
            abCampaignsStatusProvider = {
                appConfigApi.get().configStorage.get().isAbAllowed
            },
        )
    )

    /**
     * Identifiers depend only on the application context, which lets them be resolved lazily from
     * `provideNetworkApi` without a cycle.
     */
    @Provides
    @Singleton
    fun provideIdentifiersApi(context: Application): IdentifiersApi = IdentifiersApiFactory.build(
        IdentifiersApiDependencies(context)
    )

    /**
     * The analytics API takes no inputs from the graph, so nothing has to be built before it.
     */
    @Provides
    @Singleton
    fun provideAnalyticsApi(application: Application): AnalyticsApi = AnalyticsApiFactory.initAndGet()

    /**
     * The funnel tracker combines the network client setup with the user UUID cache and
     * dispatchers. Its provision therefore forces `NetworkApi` and `IdentifiersApi` to exist
     * first.
     */
    @Provides
    @Singleton
    fun provideFunnelApi(
        application: Application,
        networkApi: NetworkApi,
        identifiersApi: IdentifiersApi,
        commonToolsApi: CommonToolsApi
    ): FunnelApi = AnalyticsApiFactory.initAndGetFunnel(
        FunnelDependencies(
            serverConfig = networkApi.serverConfig,
            application = application,
            okHttpClientFactory = networkApi.okHttpClientFactory,
            userUuidCache = identifiersApi.userUuidCache,
            dispatchersProvider = commonToolsApi.dispatchersProvider,
            applicationInfoProvider = commonToolsApi.applicationInfoProvider,
        )
    )

    /**
     * The A/B API receives the config storage and the user UUID cache, the latter under the name
     * `identifiersStorage`. Its provision therefore forces network, app config and identifiers to
     * be built before it.
     */
    @Provides
    @Singleton
    fun provideAbApi(
        context: Application,
        networkApi: NetworkApi,
        appConfigApi: AppConfigApi,
        commonToolsApi: CommonToolsApi,
        identifiersApi: IdentifiersApi,
    ): AbCampaignsApi =
        AbCampaignsApiFactory.initAndGet(
            AbCampaignsDependencies(
                context = context,
                authService = networkApi.authService,
                serverConfig = networkApi.serverConfig,
                configStorage = appConfigApi.configStorage,
                userUuidCache = identifiersApi.userUuidCache,
                applicationInfoProvider = commonToolsApi.applicationInfoProvider,
                okHttpClientFactory = networkApi.okHttpClientFactory,
            )
        )

    /**
     * Requesting the core component builds every other singleton in this module. The arguments to
     * `create` are positional and must keep the order declared in the factory.
     * `CommonAppStores.initAndGetApi` runs here rather than in its own provider, and only the
     * application context is passed on.
     */
    @Provides
    @Singleton
    fun provideCoreComponent(
        context: Application,
        networkApi: NetworkApi,
        abApi: AbCampaignsApi,
        identifiersApi: IdentifiersApi,
        analyticsApi: AnalyticsApi,
        commonToolsApi: CommonToolsApi,
        appConfigApi: AppConfigApi,
        telemetryApi: TelemetryApi,
        funnelApi: FunnelApi,
    ): TutuCoreComponent =
        DaggerInternalTutuCoreComponent.factory().create(
            context.applicationContext,
            CommonAppStores.initAndGetApi(context),
            identifiersApi,
            abApi,
            analyticsApi,
            networkApi,
            commonToolsApi,
            appConfigApi,
            telemetryApi,
            funnelApi,
        )

    @Provides
    @Singleton
    fun provideTelemetryApi(
        context: Application,
        networkApi: NetworkApi,
        appConfigApi: AppConfigApi,
        commonToolsApi: CommonToolsApi,
    ): TelemetryApi {
        // The telemetry section of the config is read once, when this singleton is first provided.
        val telemetryConfig = appConfigApi.configStorage.get().telemetry
        // Maps the app kind to the telemetry application type. For example, `AVIA` becomes
        // `MONO_AVIA` and `PTT` stays `PTT`.
        return AnalyticsApiFactory.initAndGetTelemetry(
            dependencies = TelemetryDependencies(
                config = TelemetryDependencies.Config(
                    chunkSize = telemetryConfig.chunkSize,
                    idlePeriod = telemetryConfig.idlePeriod,
                    app = when (commonToolsApi.applicationInfoProvider.application) {
                        // This `when` is used as a value, so it must cover every app kind. Adding
                        // a kind to `ApplicationInfoProvider.Application` will not compile until
                        // it is mapped here.
                        ApplicationInfoProvider.Application.PTT -> Config.Application.PTT
                        ApplicationInfoProvider.Application.AVIA -> Config.Application.MONO_AVIA
                        ApplicationInfoProvider.Application.BUS -> Config.Application.MONO_BUS
                        ApplicationInfoProvider.Application.TRAIN -> Config.Application.MONO_TRAIN
                    },
                ),
                context = context,
                okHttpClientFactory = networkApi.okHttpClientFactory,
                serverTypeProvider = networkApi.serverTypeProvider,
                applicationInfoProvider = commonToolsApi.applicationInfoProvider,
            ),
        )
    }

    /**
     * `TutuIdCoreApi` is not built separately; the instance owned by `NetworkApi` is exposed so
     * that it can be injected directly.
     */
    @Provides
    @Singleton
    fun provideTutuIdCoreApi(
        networkApi: NetworkApi,
    ): TutuIdCoreApi = networkApi.tutuIdCoreApi
}
