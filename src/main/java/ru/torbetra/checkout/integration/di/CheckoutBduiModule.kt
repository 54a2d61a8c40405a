/*
 * Wires the server-driven UI (BDUI) pieces used by checkout for one screen scope. A single config
 * and a single dependencies object are combined by BduiSolutionFactory into the BduiRepo, which
 * always loads from the network. The checkout BDUI provider interface is bound to its
 * implementation.
 */
package ru.torbetra.checkout.integration.di

import android.content.Context

import dagger.Binds
import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

import ru.torbetra.bdui.data.BduiLoadDataStrategy
import ru.torbetra.bdui.domain.BduiRepo
import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.solution.BduiSolutionConfig
import ru.torbetra.bdui.solution.BduiSolutionDependencies
import ru.torbetra.bdui.solution.BduiSolutionFactory
import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.checkout.bdui.CheckoutBduiProvider
import ru.torbetra.checkout.integration.presentation.bdui.CheckoutBduiProviderImpl
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.manager.SystemSettingsManager
import ru.torbetra.foundation.solution.provider.LocaleProvider

@Module
internal interface CheckoutBduiModule {

    @Binds
    @ScreenScope
    fun bindCheckoutBduiProvider(
        impl: CheckoutBduiProviderImpl
    ): CheckoutBduiProvider

    companion object {

        /**
         * Turns analytics, the services-repository connection and debug mode off. provideBduiRepo
         * uses this config only through a copy, so other injections of it keep their original load
         * strategy.
         */
        @Provides
        @ScreenScope
        fun provideBduiSolutionConfig(
        ) = BduiSolutionConfig(
            areaName = AreaName(""),
            isLoadingStateEnabled = false,
            isErrorStateEnabled = false,
            isEmptyStateEnabled = false
        )

        /**
         * Context, analytics, the HTTP client, the locale provider, the IO object and system
         * settings come from the graph. The server type, auth state flow, dispatchers and time
         * providers are read from TutuCoreComponent through the context on each call.
         */
        @Provides
        @ScreenScope
        fun provideBduiSolutionDependencies(
            context: Context,
            analytics: Analytics,
            okHttpClient: OkHttpClient,
            localeProvider: LocaleProvider,
            bduiSolutionIO: BduiSolutionIO,
            systemSettingsManager: SystemSettingsManager
        ) = BduiSolutionDependencies(
            context = context,
            analytics = analytics,
            localeProvider = localeProvider,
            bduiSolutionIO = bduiSolutionIO,
            okHttpClient = okHttpClient,
            serverTypeProvider = context.getTutuCoreComponent().serverTypeProvider,
            systemSettingsManager = systemSettingsManager,
            globalAuthStateFlowProvider = context.getTutuCoreComponent()
                .globalAuthStateFlowProvider,
            dispatchersProvider = context.getTutuCoreComponent().dispatchersProvider,
            systemTimeProvider = context.getTutuCoreComponent().systemTimeProvider
        )

        /**
         * copy overrides only loadDataStrategy with NETWORK_ONLY and leaves the scoped config
         * instance unchanged. The repository is built once per scope.
         */
        @Provides
        @ScreenScope
        fun provideBduiRepo(
            bduiSolutionConfig: BduiSolutionConfig,
            bduiSolutionDependencies: BduiSolutionDependencies
        ): BduiRepo = BduiSolutionFactory(
            config = bduiSolutionConfig.copy(bduiLoadDataStrategy = BduiLoadDataStrategy.NETWORK_ONLY),
            dependencies = bduiSolutionDependencies
        ).makeBduiRepository()

        /**
         * A new BduiSolutionIO is created per scope and reaches the repo through
         * provideBduiSolutionDependencies.
         */
        @Provides
        @ScreenScope
        fun provideBduiSolutionIO(): BduiSolutionIO = BduiSolutionIO()
    }
}
