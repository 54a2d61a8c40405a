/*
 * Renders a server-driven UI area on the orders screen and reports where the repository says that
 * area sits. Both methods take the area name as a raw string, such as the one from
 * getOrdersBduiAreaName, and wrap it in AreaName. Every call within the screen scope shares the
 * injected config, dependencies and repo.
 */
package ru.torbetra.orders.presentation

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
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class OrdersBduiProvider @Inject constructor(
    private val bduiSolutionConfig: BduiSolutionConfig,
    private val bduiSolutionDependencies: BduiSolutionDependencies,
    private val bduiRepo: BduiRepo,
) {

    @Composable
    fun Composable(modifier: Modifier, areaName: String) {
        // Sets the area name and cached-data-first loading on a copy of the injected config, so
        // one provider can draw any area.
        BduiScreen(
            modifier = modifier,
            config = bduiSolutionConfig.copy(
                areaName = AreaName(areaName),
                bduiLoadDataStrategy = BduiLoadDataStrategy.CACHED_DATA_PRIORITY,
            ),
            dependencies = bduiSolutionDependencies,
            composableDependencies = BduiComposableDependencies.none,
            verticalPadding = 20.dp,
            sectionGap = 16.dp,
        )
    }

    /**
     * Suspends on the repository lookup. Only Top and Bottom keep their meaning; the other four
     * types all map to UNKNOWN.
     */
    suspend fun getAreaPosition(areaName: String) = when (bduiRepo.getAreaPosition(AreaName(areaName)).type) {
        BduiAreaPositionType.Bottom -> OrdersBduiAreaPosition.BOTTOM
        BduiAreaPositionType.Top -> OrdersBduiAreaPosition.TOP
        BduiAreaPositionType.Custom,
        BduiAreaPositionType.Full,
        BduiAreaPositionType.Middle,
        BduiAreaPositionType.Unknown -> OrdersBduiAreaPosition.UNKNOWN
    }
}
