/*
 * Wires BDUI into the user-space component. It binds the BDUI provider implementation and builds
 * BduiSolutionDependencies from injected services plus three values taken from the core component
 * reached through the Context. From those dependencies and the config it builds the singleton
 * BduiRepo. There is one BduiSolutionIO instance: it goes into the dependencies as ioDataHolder,
 * so everything in the component that asks for it shares that object.
 */
package ru.torbetra.userspace.integration.di

import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import ru.torbetra.bdui.data.BduiLoadDataStrategy
import ru.torbetra.bdui.domain.BduiRepo
import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.solution.BduiSolutionConfig
import ru.torbetra.bdui.solution.BduiSolutionDependencies
import ru.torbetra.bdui.solution.BduiSolutionFactory
import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.manager.SystemSettingsManager
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.user_space.bdui.UserSpaceBduiProvider
import ru.torbetra.userspace.integration.domain.UserSpaceBduiComposableProviderImpl

@Module
interface UserSpaceBduiModule {

    /**
     * Every request for UserSpaceBduiProvider in this component gets the same single
     * UserSpaceBduiComposableProviderImpl instance.
     */
    @Singleton
    @Binds
    fun bindBduiComposableProvider(impl: UserSpaceBduiComposableProviderImpl): UserSpaceBduiProvider

    companion object {

        @Singleton
        @Provides
        fun provideBduiSolutionConfig() = BduiSolutionConfig(
            areaName = AreaName(""),
        )

        /**
         * Combines bindings from the component graph with globalAuthStateFlowProvider,
         * dispatchersProvider and systemTimeProvider read from the core component. Being a
         * singleton, this runs once per component, so those core values are read only at first
         * creation.
         */
        @Singleton
        @Provides
        fun provideBduiSolutionDependencies(
            context: Context,
            analytics: Analytics,
            okHttpClient: OkHttpClient,
            localeProvider: LocaleProvider,
            bduiSolutionIO: BduiSolutionIO,
            serverTypeProvider: ServerTypeProvider,
            systemSettingsManager: SystemSettingsManager,
        ): BduiSolutionDependencies = BduiSolutionDependencies(
            context = context,
            analytics = analytics,
            localeProvider = localeProvider,
            bduiSolutionIO = bduiSolutionIO,
            okHttpClient = okHttpClient,
            serverTypeProvider = serverTypeProvider,
            systemSettingsManager = systemSettingsManager,
            globalAuthStateFlowProvider = context.getTutuCoreComponent().globalAuthStateFlowProvider,
            dispatchersProvider = context.getTutuCoreComponent().dispatchersProvider,
            systemTimeProvider = context.getTutuCoreComponent().systemTimeProvider,
        )

        /**
         * The repository gets a copy of the shared config with loadDataStrategy set to
         * NETWORK_ONLY. The BduiSolutionConfig singleton keeps its own values, so other consumers
         * of it see them unchanged.
         */
        @Singleton
        @Provides
        fun provideBduiRepo(
            bduiSolutionConfig: BduiSolutionConfig,
            bduiSolutionDependencies: BduiSolutionDependencies,
        ): BduiRepo = BduiSolutionFactory(
            config = bduiSolutionConfig.copy(
                bduiLoadDataStrategy = BduiLoadDataStrategy.NETWORK_ONLY
            ),
            dependencies = bduiSolutionDependencies,
        ).makeBduiRepository()

        /**
         * Scoped so that the object passed to BduiSolutionDependencies as ioDataHolder is the same
         * one the component exposes as bduiSolutionIO.
         */
        @Singleton
        @Provides
        fun provideBduiSolutionIO() = BduiSolutionIO()
    }
}
