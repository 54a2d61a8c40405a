/*
 * Wires the server-driven UI pieces that the order-details screen uses, one set per screen scope:
 * a base config, a repository built from it, and a provider that draws areas and reports where
 * they sit. The base config has no real area name. The provider's Composable fills in the name on
 * each call and prefers cached data. The repository used for position lookups is built from a copy
 * that is forced to load from the network only. All bindings are screen-scoped, so the config, the
 * repo and the provider are each a single instance per component.
 */
package ru.torbetra.train.order_details.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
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
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.train.order_details.bdui.TrainOrderDetailsAreaPosition
import ru.torbetra.bdui.BduiScreen

@Module
object BduiOrderDetailsModule {

    @Provides
    @ScreenScope
    fun provideBduiSolutionIO() = BduiSolutionIO()

    @Provides
    @ScreenScope
    fun provideOkHttpClient(
        okHttpClientFactory: OkHttpClientFactory,
    ): OkHttpClient {
        return okHttpClientFactory.defaultClient()
    }

    @Provides
    @ScreenScope
    fun provideBduiSolutionConfig(applicationInfoProvider: ApplicationInfoProvider): BduiSolutionConfig {
        // This is the shared base config. The provider and the repo each copy it and override only
        // the area name or load strategy they need.
        return BduiSolutionConfig(
            AreaName(""),
            false,
            false,
            false,
        )
    }

    @Provides
    @ScreenScope
    fun provideBduiProvider(
        config: BduiSolutionConfig,
        dependencies: BduiSolutionDependencies,
        bduiRepo: BduiRepo,
    ): BduiProvider<TrainOrderDetailsAreaPosition> {
        return object : BduiProvider<TrainOrderDetailsAreaPosition> {

            @Composable
            override fun Composable(modifier: Modifier, areaName: String) {
                // Each call makes a fresh copy, so rendering one area never changes the
                // screen-scoped config that the repo and other calls rely on.
                val areaConfig = config.copy(
                    areaName = AreaName(areaName),
                    bduiLoadDataStrategy = BduiLoadDataStrategy.CACHED_DATA_PRIORITY,
                )
                BduiScreen(
                    config = areaConfig,
                    dependencies = dependencies,
                    composableDependencies = BduiComposableDependencies.none,
                    verticalPadding = 16.dp,
                    sectionGap = 16.dp,
                )
            }

            override suspend fun getAreaPosition(areaName: String): TrainOrderDetailsAreaPosition {
                // Asks the network-only repo for the area's placement. For example, a Top answer
                // yields TOP.
                return when (bduiRepo.getAreaPosition(AreaName(areaName)).type) {
                    BduiAreaPositionType.Top -> TrainOrderDetailsAreaPosition.TOP
                    BduiAreaPositionType.Middle -> TrainOrderDetailsAreaPosition.MIDDLE
                    // Only Top and Middle pass through; every other server placement becomes
                    // UNKNOWN. There is no else branch, so a new placement type must be handled
                    // here before this compiles.
                    BduiAreaPositionType.Bottom,
                    BduiAreaPositionType.Custom,
                    BduiAreaPositionType.Full,
                    BduiAreaPositionType.Unknown,
                    -> TrainOrderDetailsAreaPosition.UNKNOWN
                }
            }
        }
    }

    @Provides
    @ScreenScope
    fun provideBduiRepo(
        bduiSolutionConfig: BduiSolutionConfig,
        bduiSolutionDependencies: BduiSolutionDependencies,
    ): BduiRepo {
        // Position lookups use NETWORK_ONLY and skip the cache, unlike the rendering path, which
        // uses CACHED_DATA_PRIORITY.
        return BduiSolutionFactory(
            config = bduiSolutionConfig.copy(
                bduiLoadDataStrategy = BduiLoadDataStrategy.NETWORK_ONLY,
            ),
            dependencies = bduiSolutionDependencies,
        ).makeBduiRepository()
    }
}
