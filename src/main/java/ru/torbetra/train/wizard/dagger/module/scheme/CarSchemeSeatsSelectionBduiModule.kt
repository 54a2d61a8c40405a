/*
 * Provides the screen-scoped BDUI objects for car-scheme seat selection: a BduiSolutionIO, a
 * config with debug output, debug requests and network error messages turned off, a dependency
 * bundle and a BduiRepo. The IO feeds the dependencies, and the config and dependencies together
 * build the repo. @ScreenScope keeps one instance of each per component, so the IO held by the
 * repository's dependencies is the same object that other bindings in that component inject.
 */
package ru.torbetra.train.wizard.dagger.module.scheme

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
import ru.torbetra.foundation.solution.provider.ServerTypeProvider

@Module
class CarSchemeSeatsSelectionBduiModule {

    @Provides
    @ScreenScope
    fun provideBduiSolutionIO(): BduiSolutionIO = BduiSolutionIO()

    @Provides
    @ScreenScope
    fun provideBduiSolutionConfig() = BduiSolutionConfig(
        areaName = AreaName(""),
        isLoadingStateEnabled = false,
        isErrorStateEnabled = false,
        isEmptyStateEnabled = false,
    )

    @Provides
    @ScreenScope
    fun provideBduiSolutionDependencies(
        context: Context,
        localeProvider: LocaleProvider,
        bduiSolutionIO: BduiSolutionIO
    ): BduiSolutionDependencies = BduiSolutionDependencies(
        context = context,
        analytics = getTutuCoreComponent(context).analytics,
        localeProvider = localeProvider,
        bduiSolutionIO = bduiSolutionIO,
        okHttpClient = getTutuCoreComponent(context).okHttpClientFactory.defaultClient(),
        serverTypeProvider = getTutuCoreComponent(context).serverTypeProvider,
        systemSettingsManager = getTutuCoreComponent(context).systemSettingsManager,
        globalAuthStateFlowProvider = getTutuCoreComponent(context).globalAuthStateFlowProvider,
        dispatchersProvider = getTutuCoreComponent(context).dispatchersProvider,
        systemTimeProvider = getTutuCoreComponent(context).systemTimeProvider,
    )

    @Provides
    @ScreenScope
    fun provideBduiRepo(
        bduiSolutionConfig: BduiSolutionConfig,
        bduiSolutionDependencies: BduiSolutionDependencies
    ): BduiRepo = BduiSolutionFactory(
        config = bduiSolutionConfig.copy(bduiLoadDataStrategy = BduiLoadDataStrategy.NETWORK_ONLY),
        dependencies = bduiSolutionDependencies
    ).makeBduiRepository()
}
