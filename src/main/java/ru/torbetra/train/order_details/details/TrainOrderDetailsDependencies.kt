/*
 * Declares the shared services this order details module needs, such as time, locale, dispatchers,
 * HTTP client creation, server settings, analytics and auth state. A Dagger component built on
 * TutuCoreComponent exposes them.
 */
package ru.torbetra.train.order_details.details

import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.core.di.TutuCoreComponent
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.manager.SystemSettingsManager
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.GlobalAuthStateFlowProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.SystemTimeProvider
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.provider.FoundationServerTypeProvider

interface TrainOrderDetailsDependencies {

    val systemSettingsManager: SystemSettingsManager

    val systemTimeProvider: SystemTimeProvider

    val localeProvider: LocaleProvider

    val applicationInfoProvider: ApplicationInfoProvider

    val dispatchersProvider: DispatchersProvider

    val okHttpClientFactory: OkHttpClientFactory

    val serverTypeProvider: FoundationServerTypeProvider

    val serverConfig: ServerConfig

    val analytics: Analytics

    val globalAuthStateFlowProvider: GlobalAuthStateFlowProvider

    /**
     * Dagger fills each property from TutuCoreComponent, which must therefore provide every type
     * listed above; if one is missing, the Dagger graph fails to build.
     */
    @dagger.Component(dependencies = [TutuCoreComponent::class])
    interface Component : TrainOrderDetailsDependencies {
        @dagger.Component.Factory
        interface Factory {
            /**
             * This is the only way to build the component; the caller passes the core component
             * instance.
             */
            fun create(tutuCoreComponent: TutuCoreComponent): TrainOrderDetailsDependencies.Component
        }
    }
}
