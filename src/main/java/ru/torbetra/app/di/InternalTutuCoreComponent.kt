/*
 * Declares the Dagger component behind `TutuCoreComponent`. The platform APIs come in as component
 * dependencies, so `TutuCoreModule` can inject only what their interfaces expose, plus the bound
 * `Context`.
 */
package ru.torbetra.app.di

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import ru.torbetra.ab.api.AbCampaignsApi
import ru.torbetra.analytics.api.AnalyticsApi
import ru.torbetra.analytics.api.FunnelApi
import ru.torbetra.analytics.api.TelemetryApi
import ru.torbetra.appconfig.api.AppConfigApi
import ru.torbetra.common_app_stores.CommonAppStoresApi
import ru.torbetra.commontools.api.CommonToolsApi
import ru.torbetra.core.di.TutuCoreComponent
import ru.torbetra.identifiers.api.IdentifiersApi
import ru.torbetra.network.api.NetworkApi

/**
 * Сборка DI-контейнера [TutuCoreComponent] инициализирована в [CommonAppModule].
 */
@Component(
    dependencies = [
        CommonAppStoresApi::class,
        IdentifiersApi::class,
        AbCampaignsApi::class,
        AnalyticsApi::class,
        NetworkApi::class,
        CommonToolsApi::class,
        AppConfigApi::class,
        TelemetryApi::class,
        FunnelApi::class,
    ],
    modules = [TutuCoreModule::class],
)
/**
 * Marked `internal`, so code outside this module reaches the graph only through
 * `TutuCoreComponent`.
 */
internal interface InternalTutuCoreComponent : TutuCoreComponent {

    @Component.Factory
    interface Factory {
        /**
         * Every API listed in `dependencies` must appear here as a parameter. Only `context` is
         * bound as an instance and injectable by type.
         */
        fun create(
            @BindsInstance context: Context,
            appStoresApi: CommonAppStoresApi,
            identifiersApi: IdentifiersApi,
            abCampaignsApi: AbCampaignsApi,
            analyticsApi: AnalyticsApi,
            networkApi: NetworkApi,
            commonToolsApi: CommonToolsApi,
            appConfigApi: AppConfigApi,
            telemetryApi: TelemetryApi,
            funnelApi: FunnelApi,
        ): InternalTutuCoreComponent
    }
}
