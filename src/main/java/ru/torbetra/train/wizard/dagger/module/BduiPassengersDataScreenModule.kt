/*
 * Server-driven UI areas of the passengers data screen: one solution IO, config and dependency set
 * per screen, a repository that loads from the network, and a provider that draws an area and maps
 * its position to the screen's TrainUsersDataBduiAreaPosition.
 */
package ru.torbetra.train.wizard.dagger.module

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
import ru.torbetra.train.wizard.domain.main.bdui.TrainUsersDataBduiAreaPosition

@Module
internal class BduiPassengersDataScreenModule {

    @Provides
    @ScreenScope
    fun provideBduiSolutionIO(): BduiSolutionIO {
        return BduiSolutionIO()
    }

    @Provides
    @ScreenScope
    fun provideBduiSolutionConfig(): BduiSolutionConfig {
        // The arguments are positional, so their order must follow the constructor. Inside this
        // module this base config is only used through copy(), with the repository and the
        // provider each replacing fields.
        return BduiSolutionConfig(
            AreaName(""),
            false,
            false,
            false,
        )
    }

    @Provides
    @ScreenScope
    fun provideBduiSolutionDependencies(
        context: Context,
        localeProvider: LocaleProvider,
        bduiSolutionIO: BduiSolutionIO
    ): BduiSolutionDependencies {
        // Each core service is read through its own context.getTutuCoreComponent() call. The HTTP
        // client is whatever defaultClient() returns from the core factory.
        return BduiSolutionDependencies(
            context = context,
            analytics = context.getTutuCoreComponent().analytics,
            localeProvider = localeProvider,
            bduiSolutionIO = bduiSolutionIO,
            okHttpClient = context.getTutuCoreComponent().okHttpClientFactory.defaultClient(),
            serverTypeProvider = context.getTutuCoreComponent().serverTypeProvider,
            systemSettingsManager= context.getTutuCoreComponent().systemSettingsManager,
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
        // The repository is built with NETWORK_ONLY, while the composable below renders with
        // CACHED_DATA_PRIORITY, so the repository and the UI use different load strategies.
        return BduiSolutionFactory(
            config = bduiSolutionConfig.copy(bduiLoadDataStrategy = BduiLoadDataStrategy.NETWORK_ONLY),
            dependencies = bduiSolutionDependencies
        ).makeBduiRepository()
    }

    @Provides
    @ScreenScope
    fun provideBduiProvider(
        bduiSolutionConfig: BduiSolutionConfig,
        bduiSolutionDependencies: BduiSolutionDependencies,
        bduiRepo: BduiRepo,
    ): BduiProvider<TrainUsersDataBduiAreaPosition> {
        // The render path and the position lookup share the same config and dependency bundle.
        // Only getAreaPosition goes through the injected repository.
        return object : BduiProvider<TrainUsersDataBduiAreaPosition> {

            @Composable
            override fun Composable(
                modifier: Modifier,
                areaName: String,
            ) {
                // Each composition builds a fresh config copy for the given area name. Both the
                // sticky-content top padding and the bottom padding with insets are fixed at 16dp.
                BduiScreen(
                    modifier = modifier,
                    config = bduiSolutionConfig.copy(
                        areaName = AreaName(areaName),
                        bduiLoadDataStrategy = BduiLoadDataStrategy.CACHED_DATA_PRIORITY,
                    ),
                    dependencies = bduiSolutionDependencies,
                    composableDependencies = BduiComposableDependencies.none,
                    verticalPadding = 16.dp,
                    sectionGap = 16.dp,
                )
            }

            override suspend fun getAreaPosition(areaName: String): TrainUsersDataBduiAreaPosition {
                // The when is used as an expression, so it must cover every BduiAreaPositionType.
                // Adding a new type will stop compilation until it is mapped here.
                return when (bduiRepo.getAreaPosition(AreaName(areaName)).type) {
                    BduiAreaPositionType.Middle -> TrainUsersDataBduiAreaPosition.MIDDLE
                    BduiAreaPositionType.Bottom -> TrainUsersDataBduiAreaPosition.BOTTOM
                    BduiAreaPositionType.Top -> TrainUsersDataBduiAreaPosition.TOP
                    // Custom, Unknown and Full have no matching value and all become UNKNOWN. For
                    // example, an area reported as Full is returned as UNKNOWN.
                    BduiAreaPositionType.Custom,
                    BduiAreaPositionType.Unknown,
                    BduiAreaPositionType.Full -> TrainUsersDataBduiAreaPosition.UNKNOWN
                }
            }
        }
    }
}
