/*
 * Serves feed areas through the BDUI library. Composable draws an area with BduiScreen, and
 * getAreaPosition asks the repo where that area sits and maps the answer to the feed's own types.
 * Both turn FeedBduiArea.name into the AreaName, so the two calls refer to the same area. One
 * instance exists per ScreenScope component.
 */
package ru.torbetra.feed.integration.bdui

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import javax.inject.Inject
import ru.torbetra.bdui.BduiScreen
import ru.torbetra.bdui.data.BduiLoadDataStrategy
import ru.torbetra.bdui.domain.BduiRepo
import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.domain.models.BduiAreaPositionType
import ru.torbetra.bdui.solution.BduiSolutionConfig
import ru.torbetra.bdui.solution.BduiSolutionDependencies
import ru.torbetra.bdui.ui.composable.dependencies.BduiComposableDependencies
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiArea
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiAreaPosition
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiAreaPositionType
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiProvider
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class FeedBduiProviderImpl @Inject constructor(
    private val bduiSolutionConfig: BduiSolutionConfig,
    private val bduiSolutionDependencies: BduiSolutionDependencies,
    private val bduiRepo: BduiRepo,
) : FeedBduiProvider {

    @Composable
    override fun Composable(modifier: Modifier, view: View, area: FeedBduiArea) {
        // Each call builds a fresh config copy that carries the area name and prefers cached data;
        // vertical padding and the gap between sections are fixed at zero.
        BduiScreen(
            modifier = modifier,
            config = bduiSolutionConfig.copy(
                areaName = AreaName(area.name),
                bduiLoadDataStrategy = BduiLoadDataStrategy.CACHED_DATA_PRIORITY
            ),
            dependencies = bduiSolutionDependencies,
            composableDependencies = BduiComposableDependencies.none,
            verticalPadding = 0.dp,
            sectionGap = 0.dp,
        )
    }

    override suspend fun getAreaPosition(area: FeedBduiArea): FeedBduiAreaPosition {
        // Suspends on the repo call, which FeedBduiModule configures as NETWORK_ONLY; nothing here
        // catches a failure, so it reaches the caller.
        val areaPosition = bduiRepo.getAreaPosition(AreaName(area.name));
        return FeedBduiAreaPosition(
            type = when (areaPosition.type) {
                BduiAreaPositionType.Top -> FeedBduiAreaPositionType.TOP
                BduiAreaPositionType.Middle -> FeedBduiAreaPositionType.MIDDLE
                BduiAreaPositionType.Bottom -> FeedBduiAreaPositionType.BOTTOM
                else -> FeedBduiAreaPositionType.UNKNOWN
            },
            index = areaPosition.index
        )
    }
}
