/*
 * Application-wide singleton Dagger graph built from CommonAppModule plus three runtime instances.
 * Through CommonAppComponentsProvider it also exposes the core component and TutuIdCoreApi.
 */
package ru.torbetra.app.di

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope

import ru.torbetra.analytics.api.AnalyticsApi
import ru.torbetra.analytics.impl.UserWayAnalyticsDependencies
import ru.torbetra.commontools.api.CommonToolsApi

@Singleton
@Component(modules = [CommonAppModule::class])
interface CommonAppComponent : CommonAppComponentsProvider {

    val analyticsApi: AnalyticsApi
    val userWayAnalyticsDependencies: UserWayAnalyticsDependencies
    val commonToolsApi: CommonToolsApi

    @Component.Factory
    interface Factory {

        /**
         * CommonAppComponentsInitializer passes the commonToolsApi that attachBaseContext created,
         * so that call must come before the component is built.
         */
        fun create(
            @BindsInstance application: Application,
            @BindsInstance commonToolsApi: CommonToolsApi,
            @BindsInstance coroutineScope: CoroutineScope,
        ): CommonAppComponent
    }
}
