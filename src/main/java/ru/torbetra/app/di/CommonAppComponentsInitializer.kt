/*
 * Builds the application's shared DI graph and stores its results in a Holder. attachBaseContext
 * must run first, because it creates commonToolsApi. initialize then sets up the logger, builds
 * CommonAppComponent from that API, fills the holder, starts UserWay analytics and finally runs
 * the subclass hook. features is assembled lazily from the holder's core component, so it is only
 * usable after initialize.
 */
package ru.torbetra.app.di

import android.app.Application
import android.content.Context

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope

import ru.torbetra.analytics.impl.AnalyticsApiFactory
import ru.torbetra.analytics.impl.setupLogger
import ru.torbetra.app.initializer.AppFeaturesInitializer
import ru.torbetra.app.initializer.AppFeaturesInitializerApi
import ru.torbetra.app.initializer.internal.AppFeatureInitializerCoroutineScope
import ru.torbetra.commontools.impl.CommonToolsApiFactory
import ru.torbetra.commontools.impl.CommonToolsDependencies

abstract class CommonAppComponentsInitializer(
    private val holder: CommonAppComponentsProvider.Holder,
    protected val application: Application,
    protected val appCoroutineScope: CoroutineScope =  GlobalScope
) {

    /**
     * The features component is created on first access and reads holder.tutuCoreComponent at that
     * moment; before initialize that lateinit is unset and the access throws.
     */
    val features: AppFeaturesInitializer by lazy {
        createAppFeaturesInitializer(
            DaggerAppFeaturesInitializerComponent.factory()
                .create(
                    holder.tutuCoreComponent,
                    AppFeatureInitializerCoroutineScope(appCoroutineScope)
                )
                .api
        )
    }

    fun initialize() {
        setupLogger()
        initializeCommonComponents(application)
        initializeOtherComponents()
    }

    fun attachBaseContext(context: Context) {
        holder.commonToolsApi = CommonToolsApiFactory.initAndGet(CommonToolsDependencies(context))
    }

    private fun initializeCommonComponents(application: Application) {
        // Reading holder.commonToolsApi here throws if attachBaseContext has not set it yet.
        val commonComponent = DaggerCommonAppComponent.factory()
            .create(
                application = application,
                commonToolsApi = holder.commonToolsApi,
                coroutineScope = appCoroutineScope
            )
        holder.tutuCoreComponent = commonComponent.tutuCoreComponent
        holder.tutuIdCoreApi = commonComponent.tutuIdCoreApi
        holder.commonToolsApi = commonComponent.commonToolsApi
        holder.analyticsApi = commonComponent.analyticsApi
        AnalyticsApiFactory.initUserWay(commonComponent.userWayAnalyticsDependencies)
    }

    protected abstract fun createAppFeaturesInitializer(api: AppFeaturesInitializerApi): AppFeaturesInitializer

    protected abstract fun initializeOtherComponents()
}
