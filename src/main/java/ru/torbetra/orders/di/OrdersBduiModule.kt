/*
 * Supplies the orders screen's server-driven UI pieces, all scoped to the screen. A single
 * BduiSolutionIO and a base config are provided. A dependencies object combines injected values
 * with services looked up from the core component. The repository is then built from the config
 * and dependencies through BduiSolutionFactory.
 */
package ru.torbetra.orders.di

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.torbetra.bdui.data.BduiLoadDataStrategy
import ru.torbetra.bdui.domain.BduiRepo
import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.solution.BduiSolutionConfig
import ru.torbetra.bdui.solution.BduiSolutionDependencies
import ru.torbetra.bdui.solution.BduiSolutionFactory
import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.manager.SystemSettingsManager
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.network.api.http.OkHttpClientFactory

@Module
object OrdersBduiModule {

    /**
     * One instance per scope, and the dependencies below receive this same instance.
     */
    @Provides
    @ScreenScope
    fun provideBduiSolutionIO() = BduiSolutionIO()

    @Provides
    @ScreenScope
    fun provideBduiSolutionConfig() = BduiSolutionConfig(
        AreaName(""),
        false,
        false,
        false,
    )

    /**
     * The HTTP client is the factory's default client. The server type, auth state flow,
     * dispatchers and time provider come from the core component reached through the context.
     */
    @Provides
    @ScreenScope
    fun provideOrdersBduiSolutionDependencies(
        context: Context,
        localeProvider: LocaleProvider,
        okHttpClient: OkHttpClientFactory,
        bduiSolutionIO: BduiSolutionIO,
        analytics: Analytics,
        systemSettingsManager: SystemSettingsManager,
    ) = BduiSolutionDependencies(
        context = context,
        analytics = analytics,
        localeProvider = localeProvider,
        bduiSolutionIO = bduiSolutionIO,
        okHttpClient = okHttpClient.defaultClient(),
        serverTypeProvider = context.getTutuCoreComponent().serverTypeProvider,
        systemSettingsManager = systemSettingsManager,
        globalAuthStateFlowProvider = context.getTutuCoreComponent().globalAuthStateFlowProvider,
        dispatchersProvider = context.getTutuCoreComponent().dispatchersProvider,
        systemTimeProvider = context.getTutuCoreComponent().systemTimeProvider,
    )

    @Provides
    @ScreenScope
    fun provideOrdersBduiRepo(
        bduiSolutionConfig: BduiSolutionConfig,
        bduiSolutionDependencies: BduiSolutionDependencies,
    ): BduiRepo {
        // The repository gets a copy of the config with loadDataStrategy forced to NETWORK_ONLY,
        // so the provided config itself is left unchanged.
        return BduiSolutionFactory(
            dependencies = bduiSolutionDependencies,
            config = bduiSolutionConfig.copy(bduiLoadDataStrategy = BduiLoadDataStrategy.NETWORK_ONLY),
        ).makeBduiRepository()
    }
}
