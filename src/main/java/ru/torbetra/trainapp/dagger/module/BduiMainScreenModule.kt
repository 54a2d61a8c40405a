/*
 * Wires the Bdui library into the search form's Dagger graph. Within one SearchFormScope a single
 * BduiSolutionIO, a base BduiSolutionConfig and a BduiSolutionDependencies bundle are created and
 * shared by the repository and the BduiProvider. The repository gets a copy of the config forced
 * to NETWORK_ONLY loading. Every area the provider draws gets its own copy carrying its area name
 * and CACHED_DATA_PRIORITY loading. The provider offers a composable that renders an area and a
 * suspend lookup that turns the repository's position for an area into a
 * TrainMainBduiAreaPosition.
 */
package ru.torbetra.trainapp.dagger.module

import androidx.compose.foundation.layout.padding
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import android.view.View
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import ru.torbetra.bdui.BduiScreen
import ru.torbetra.bdui.data.BduiLoadDataStrategy
import ru.torbetra.bdui.domain.BduiRepo
import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.domain.models.BduiAreaPositionType
import ru.torbetra.bdui.solution.BduiSolutionConfig
import ru.torbetra.bdui.solution.BduiSolutionDependencies
import ru.torbetra.bdui.solution.BduiSolutionFactory
import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.bdui.ui.composable.dependencies.BduiComposableDependencies
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.trainapp.ui.main.search.main.BduiProvider
import ru.torbetra.trainapp.ui.main.search.main.SearchFormScope
import ru.torbetra.trainapp.ui.main.search.main.TrainMainBduiAreaPosition

@Module
class BduiMainScreenModule {

    /**
     * Scoped, so the same IO instance goes into the dependency bundle and is shared by everything
     * built from it within one search form.
     */
    @Provides
    @SearchFormScope
    fun provideBduiSolutionIO(): BduiSolutionIO = BduiSolutionIO()

    /**
     * Both users below copy this base config rather than use it directly: the repository overrides
     * the load strategy, and the provider also overrides the area name.
     */
    @Provides
    @SearchFormScope
    fun provideBduiSolutionConfig(): BduiSolutionConfig = BduiSolutionConfig(
        AreaName(""),
        false,
        false,
        false,
    )

    /**
     * Most entries come from the core component reached through the context. The cast throws
     * ClassCastException if that component's server type provider is not a ServerTypeProvider.
     */
    @Provides
    @SearchFormScope
    fun provideBduiSolutionDependencies(
        context: Context,
        okHttpClient: OkHttpClient,
        analytics: Analytics,
        bduiSolutionIO: BduiSolutionIO
    ) = BduiSolutionDependencies(
        context,
        analytics,
        context.getTutuCoreComponent().localeProvider,
        bduiSolutionIO,
        okHttpClient,
        context.getTutuCoreComponent().serverTypeProvider as ServerTypeProvider,
        context.getTutuCoreComponent().systemSettingsManager,
        context.getTutuCoreComponent().globalAuthStateFlowProvider,
        context.getTutuCoreComponent().dispatchersProvider,
        context.getTutuCoreComponent().systemTimeProvider
    )


    @Provides
    @SearchFormScope
    fun provideBduiRepo(
        bduiSolutionConfig: BduiSolutionConfig,
        bduiSolutionDependencies: BduiSolutionDependencies
    ): BduiRepo {
        // Copying leaves the shared config untouched, so only the repository loads network-only
        // while rendered areas still prefer cached data.
        val solutionFactory = BduiSolutionFactory(
            config = bduiSolutionConfig.copy(
                bduiLoadDataStrategy = BduiLoadDataStrategy.NETWORK_ONLY
            ),
            dependencies = bduiSolutionDependencies
        )
        return solutionFactory.makeBduiRepository()
    }

    @Provides
    @SearchFormScope
    fun provideBduiProvider(
        bduiSolutionConfig: BduiSolutionConfig,
        bduiSolutionDependencies: BduiSolutionDependencies,
        bduiRepo: BduiRepo
    ): BduiProvider {
        return object : BduiProvider {
            @Composable
            override fun Composable(
                modifier: Modifier,
                showSnackBarHost: View,
                areaName: String
            ) {
                BduiScreen(
                    modifier = modifier.padding(horizontal = 16.dp),
                    config = bduiSolutionConfig.copy(
                        areaName = AreaName(areaName),
                        bduiLoadDataStrategy = BduiLoadDataStrategy.CACHED_DATA_PRIORITY
                    ),
                    dependencies = bduiSolutionDependencies,
                    composableDependencies = BduiComposableDependencies.none,
                    verticalPadding = 16.dp,
                    sectionGap = 16.dp,
                )
            }

            override suspend fun getAreaPosition(areaName: String): TrainMainBduiAreaPosition {
                // Only Top maps to TOP, and every other position type yields UNKNOWN.
                return when (bduiRepo.getAreaPosition(AreaName(areaName)).type) {
                    BduiAreaPositionType.Top -> TrainMainBduiAreaPosition.TOP
                    else -> TrainMainBduiAreaPosition.UNKNOWN
                }
            }
        }
    }
}
