/*
 * Wires the Bdui solution for the About screen. It builds one shared IO object and a base config
 * with an empty area name and logging, crash reporting and loading switched off. Most dependencies
 * are drawn from the core component through the context. A repository is built from a network-only
 * copy of that config. The exposed provider renders areas with a cached-priority copy and maps
 * their positions onto the About screen's three-value enum.
 */
package ru.torbetra.trainapp.dagger.module

import androidx.compose.foundation.layout.padding
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dagger.Module
import dagger.Provides
import ru.torbetra.bdui.BduiScreen
import ru.torbetra.bdui.data.BduiLoadDataStrategy
import ru.torbetra.bdui.domain.BduiRepo
import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.domain.models.BduiAreaPositionType
import ru.torbetra.bdui.solution.BduiProvider
import ru.torbetra.bdui.solution.BduiSolutionConfig
import ru.torbetra.bdui.solution.BduiSolutionDependencies
import ru.torbetra.bdui.solution.BduiSolutionFactory
import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.bdui.ui.composable.dependencies.BduiComposableDependencies
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.trainapp.domain.bdui.TrainAboutBduiAreaPosition

@Module
class BduiAboutScreenModule {

    @Provides
    @ScreenScope
    fun provideBduiSolutionIO(): BduiSolutionIO {
        return BduiSolutionIO()
    }

    @Provides
    @ScreenScope
    fun provideBduiSolutionConfig(
    ): BduiSolutionConfig {
        // Base config only; the empty area name is never used as is, because both the repository
        // and the provider copy this config with their own load strategy and, for rendering, the
        // real area name.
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
        bduiSolutionIO: BduiSolutionIO
    ): BduiSolutionDependencies {
        // Each core service is looked up through the context's core component. The HTTP client is
        // the factory's default client rather than one built for this screen.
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
        bduiSolutionDependencies: BduiSolutionDependencies
    ): BduiRepo {
        // The repository receives a copy with NETWORK_ONLY as its load strategy. Since copy
        // creates a new instance, the injected base config shared with the provider keeps its own
        // values.
        val factory = BduiSolutionFactory(
            bduiSolutionConfig.copy(bduiLoadDataStrategy = BduiLoadDataStrategy.NETWORK_ONLY),
            bduiSolutionDependencies
        )
        val bduiRepo: BduiRepo = factory.makeBduiRepository()
        return bduiRepo
    }

    @Provides
    @ScreenScope
    fun provideBduiProvider(
        bduiSolutionConfig: BduiSolutionConfig,
        bduiSolutionDependencies: BduiSolutionDependencies,
        bduiRepo: BduiRepo
    ): BduiProvider<TrainAboutBduiAreaPosition> = object : BduiProvider<TrainAboutBduiAreaPosition> {
        // Every call rebuilds the config with the requested area name and CACHED_DATA_PRIORITY,
        // unlike the repository's NETWORK_ONLY. It renders with no extra composable dependencies
        // and 16 dp padding horizontally and vertically.
        @Composable
        override fun Composable(
            modifier: Modifier,
            areaName: String,
        ) {
            val configWithAreaName = bduiSolutionConfig.copy(
                areaName = AreaName(areaName),
                bduiLoadDataStrategy = BduiLoadDataStrategy.CACHED_DATA_PRIORITY,
            )
            BduiScreen(
                modifier = modifier.padding(horizontal = 16.dp),
                config = configWithAreaName,
                dependencies = bduiSolutionDependencies,
                composableDependencies = BduiComposableDependencies.none,
                verticalPadding = 16.dp,
                sectionGap = 16.dp,
            )
        }

        // Collapses the repository's position types onto the About enum. Bottom and Top map
        // directly, while Full, Custom, Middle and Unknown all become UNKNOWN; for example, an
        // area reported as Middle yields UNKNOWN. The when has no else branch, so a new position
        // type stops compilation until it is mapped. Errors from the repository call propagate to
        // the caller.
        override suspend fun getAreaPosition(areaName: String): TrainAboutBduiAreaPosition {
            return when (bduiRepo.getAreaPosition(AreaName(areaName)).type) {
                BduiAreaPositionType.Bottom -> TrainAboutBduiAreaPosition.BOTTOM
                BduiAreaPositionType.Top -> TrainAboutBduiAreaPosition.TOP

                BduiAreaPositionType.Full,
                BduiAreaPositionType.Custom,
                BduiAreaPositionType.Middle,
                BduiAreaPositionType.Unknown -> TrainAboutBduiAreaPosition.UNKNOWN
            }
        }
    }
}
