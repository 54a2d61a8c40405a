/*
 * Dagger module that builds, per screen scope, the pieces of the BDUI solution used on the upsales
 * screen: an IO object, a fixed config, a dependency bundle and a repository. The repository
 * binding needs both the config and the dependency bundle, and the dependency bundle needs the IO
 * object. Because every binding here is screen-scoped, one screen component shares a single
 * instance of each.
 */
package ru.torbetra.train.wizard.dagger.module.upsale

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
class UpsalesBduiModule {

    /**
     * Screen-scoped, so the IO object placed into the dependency bundle is the same instance that
     * any other injectee in this screen component receives.
     */
    @Provides
    @ScreenScope
    fun provideBduiSolutionIO(): BduiSolutionIO {
        return BduiSolutionIO()
    }

    @Provides
    @ScreenScope
    fun provideBduiSolutionConfig(): BduiSolutionConfig {
        // Debug log, dev page and Sentry are all turned off, and the load strategy is left at the
        // config default, which provideBduiRepo overrides.
        return BduiSolutionConfig(
            areaName = AreaName(""),
            isLoadingStateEnabled = false,
            isErrorStateEnabled = false,
            isEmptyStateEnabled = false
        )
    }

    @Provides
    @ScreenScope
    fun provideBduiSolutionDependencies(
        context: Context,
        localeProvider: LocaleProvider,
        bduiSolutionIO: BduiSolutionIO
    ): BduiSolutionDependencies {
        // Apart from context, locale provider and IO, every service is taken from the core
        // component, which is looked up from the context again for each field.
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

    /**
     * copy keeps every field of the injected config and replaces only loadDataStrategy with
     * NETWORK_ONLY, so the shared config instance itself is never changed.
     */
    @Provides
    @ScreenScope
    fun provideBduiRepo(
        bduiSolutionConfig: BduiSolutionConfig,
        bduiSolutionDependencies: BduiSolutionDependencies
    ): BduiRepo {
        /**
         * Используем [BduiLoadDataStrategy.NETWORK_ONLY]
         */
        val bduiSolutionFactory = BduiSolutionFactory(
            config = bduiSolutionConfig.copy(
                bduiLoadDataStrategy = BduiLoadDataStrategy.NETWORK_ONLY
            ),
            dependencies = bduiSolutionDependencies
        )

        // The factory lives only for this call, and only the repository it produces leaves the
        // method.
        return bduiSolutionFactory.makeBduiRepository()
    }
}
