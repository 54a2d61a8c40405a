/*
 * Lists the app-wide services the feed BDUI graph needs. Its nested Dagger Component fills them
 * from TutuCoreComponent, which must expose a matching provision for each property or generation
 * fails. FeedBduiComponent takes this interface as a component dependency, so its module can
 * inject these types directly.
 */
package ru.torbetra.feed.integration.bdui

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

interface FeedBduiDependencies {

    val dispatchersProvider: DispatchersProvider

    val serverConfig: ServerConfig

    val applicationInfoProvider: ApplicationInfoProvider

    val systemSettingsManager: SystemSettingsManager

    val analytics: Analytics

    val okHttpClientFactory: OkHttpClientFactory

    val globalAuthStateFlowProvider: GlobalAuthStateFlowProvider

    val localeProvider: LocaleProvider

    val systemTimeProvider: SystemTimeProvider

    @dagger.Component(
        dependencies = [TutuCoreComponent::class]
    )
    /**
     * Carries no scope annotation, so each property is delegated to TutuCoreComponent when
     * requested; its factory needs only that core component.
     */
    interface Component : FeedBduiDependencies {

        @dagger.Component.Factory
        interface Factory {
            fun create(tutuCoreComponent: TutuCoreComponent): Component
        }
    }
}
