/*
 * Dagger module that assembles a network-only BDUI repository for the car selection screen. It
 * creates one BduiSolutionIO and one base config per screen. It then gathers the BDUI
 * dependencies, taking the IO object from this module and the rest from the core component that
 * the Android context reaches. provideBduiRepo combines the config and the dependencies through
 * BduiSolutionFactory. All bindings are @ScreenScope, so the repository and its inputs live as
 * long as one car selection component.
 */
package ru.torbetra.train.wizard.dagger.module.car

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
class CarSelectionBduiModule {
    @Provides
    @ScreenScope
    fun provideBduiSolutionIO(): BduiSolutionIO {
        // Scoped, so the instance placed in BduiSolutionDependencies is the same one any other
        // consumer in this component injects.
        return BduiSolutionIO()
    }

    @Provides
    @ScreenScope
    fun provideBduiSolutionConfig(): BduiSolutionConfig {
        // Base config; provideBduiRepo works on a copy, so this injected instance keeps its own
        // strategy value.
        return BduiSolutionConfig(AreaName(""), false, false, false)
    }

    @Provides
    @ScreenScope
    fun provideBduiSolutionDependencies(
        context: Context,
        localeProvider: LocaleProvider,
        bduiSolutionIO: BduiSolutionIO
    ): BduiSolutionDependencies {
        // Apart from the context, locale provider and IO object, every service comes from the core
        // component that the context reaches, so the context must be able to reach that component.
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
            systemTimeProvider = context.getTutuCoreComponent().systemTimeProvider
        )
    }

    @Provides
    @ScreenScope
    fun provideBduiRepo(
        bduiSolutionConfig: BduiSolutionConfig,
        bduiSolutionDependencies: BduiSolutionDependencies
    ): BduiRepo {
        // copy overrides only the strategy and leaves the shared config untouched; the repository
        // is made once and then reused for the whole scope.
        return BduiSolutionFactory(
            bduiSolutionConfig.copy(
                bduiLoadDataStrategy = BduiLoadDataStrategy.NETWORK_ONLY
            ),
            bduiSolutionDependencies
        ).makeBduiRepository()
    }
}
