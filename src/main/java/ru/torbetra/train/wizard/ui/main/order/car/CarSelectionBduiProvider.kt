/*
 * Supplies the car-selection screen's server-driven UI. One method draws a named area, and the
 * other asks the repository where that area sits and maps the answer onto
 * CarSelectionBduiPosition. Each draw works on its own copy of the injected BduiSolutionConfig.
 */
package ru.torbetra.train.wizard.ui.main.order.car

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import javax.inject.Inject
import ru.torbetra.bdui.BduiScreen
import ru.torbetra.bdui.data.BduiLoadDataStrategy
import ru.torbetra.bdui.domain.BduiRepo
import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.domain.models.BduiAreaPositionType
import ru.torbetra.bdui.solution.BduiProvider
import ru.torbetra.bdui.solution.BduiSolutionConfig
import ru.torbetra.bdui.solution.BduiSolutionDependencies
import ru.torbetra.bdui.ui.composable.dependencies.BduiComposableDependencies
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class CarSelectionBduiProvider @Inject constructor(
    private val bduiSolutionConfig: BduiSolutionConfig,
    private val bduiSolutionDependencies: BduiSolutionDependencies,
    private val bduiRepo: BduiRepo,
) : BduiProvider<CarSelectionBduiPosition> {

    @Composable
    override fun Composable(modifier: Modifier, areaName: String) {
        // The copy sets the area name and a load strategy that prefers cached data.
        val config = bduiSolutionConfig.copy(
            areaName = AreaName(areaName),
            bduiLoadDataStrategy = BduiLoadDataStrategy.CACHED_DATA_PRIORITY,
        )

        // Draws the area with 16 dp top and bottom offsets and no extra component dependencies.
        BduiScreen(
            modifier = modifier,
            config = config,
            dependencies = bduiSolutionDependencies,
            composableDependencies = BduiComposableDependencies.none,
            verticalPadding = 16f.dp,
            sectionGap = 16f.dp,
        )
    }

    /**
     * Suspends on the repository lookup. Custom, Full and Unknown types all come back as UNKNOWN,
     * so a Full area yields UNKNOWN.
     */
    override suspend fun getAreaPosition(areaName: String): CarSelectionBduiPosition {
        return when (bduiRepo.getAreaPosition(AreaName(areaName)).type) {
            BduiAreaPositionType.Top -> CarSelectionBduiPosition.TOP
            BduiAreaPositionType.Bottom -> CarSelectionBduiPosition.BOTTOM
            BduiAreaPositionType.Middle -> CarSelectionBduiPosition.MIDDLE
            BduiAreaPositionType.Custom,
            BduiAreaPositionType.Full,
            BduiAreaPositionType.Unknown -> CarSelectionBduiPosition.UNKNOWN
        }
    }
}
