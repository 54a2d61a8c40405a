/*
 * Builds the Bdui repository that backs the transfer-check screen, with each object held once per
 * screen scope. Dagger resolves the config and the dependencies first, then hands both to
 * provideBduiRepo. The dependencies take the shared BduiSolutionIO, and most of their services
 * come from the core component reached through the context.
 */
package ru.torbetra.train.wizard.dagger.module.transfer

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
import ru.torbetra.foundation.solution.provider.LocaleProvider

@Module
class CheckTransferBduiModule {

    @Provides
    @ScreenScope
    fun provideBduiSolutionIO(): BduiSolutionIO {
        return BduiSolutionIO()
    }

    @Provides
    @ScreenScope
    fun provideBduiSolutionConfig(): BduiSolutionConfig {
        // The toolbar, its back button and pull-to-refresh are all switched off, so the screen
        // shows only the server-driven content.
        return BduiSolutionConfig(
            areaName = AreaName(""),
            isLoadingStateEnabled = false,
            isErrorStateEnabled = false,
            isEmptyStateEnabled = false,
        )
    }

    @Provides
    @ScreenScope
    fun provideBduiSolutionDependencies(
        context: Context,
        localeProvider: LocaleProvider,
        bduiSolutionIO: BduiSolutionIO,
    ): BduiSolutionDependencies {
        // Each service is read from the core component obtained from the context. The HTTP client
        // is the factory's default, with no timeout changes, unlike the 60-second client in
        // TutuServiceModule.
        return BduiSolutionDependencies(
            context = context,
            analytics = context.getTutuCoreComponent().analytics,
            localeProvider = localeProvider,
            bduiSolutionIO = bduiSolutionIO,
            okHttpClient = context.getTutuCoreComponent().okHttpClientFactory.defaultClient(),
            serverTypeProvider = context.getTutuCoreComponent().serverTypeProvider,
            systemSettingsManager = context.getTutuCoreComponent().systemSettingsManager,
            globalAuthStateFlowProvider = context.getTutuCoreComponent().globalAuthStateFlowProvider,
            dispatchersProvider = context.getTutuCoreComponent().dispatchersProvider,
            systemTimeProvider = context.getTutuCoreComponent().systemTimeProvider,
        )
    }

    @Provides
    @ScreenScope
    fun provideBduiRepo(
        bduiSolutionConfig: BduiSolutionConfig,
        bduiSolutionDependencies: BduiSolutionDependencies,
    ): BduiRepo {
        // copy changes only loadDataStrategy, so the injected config object is left as provided.
        // The repository always loads from the network and never uses any other strategy.
        return BduiSolutionFactory(
            config = bduiSolutionConfig.copy(
                bduiLoadDataStrategy = BduiLoadDataStrategy.NETWORK_ONLY,
            ),
            dependencies = bduiSolutionDependencies,
        ).makeBduiRepository()
    }
}
