/*
 * Shows and places the server-driven area on the car-scheme seat-selection screen. Composable
 * draws the area named by the caller. getAreaPosition asks the repository where that same area
 * belongs. The provider is screen-scoped, so one instance and its injected config and dependencies
 * are shared by every area on that screen.
 */
package ru.torbetra.train.wizard.ui.main.order.seats.scheme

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
class CarSchemeSeatsSelectionBduiProvider @Inject constructor(
    private val bduiSolutionConfig: BduiSolutionConfig,
    private val bduiSolutionDependencies: BduiSolutionDependencies,
    private val bduiRepo: BduiRepo,
) : BduiProvider<CarSchemeSeatsSelectionBduiPosition> {

    @Composable
    override fun Composable(modifier: Modifier, areaName: String) {
        // Each area gets its own config, copied from the shared one with only the area name and
        // the cached-data-priority load strategy replaced. It draws 16 dp of padding on every side
        // and passes no extra composable dependencies.
        BduiScreen(
            modifier = modifier,
            config = bduiSolutionConfig.copy(
                areaName = AreaName(value = areaName),
                bduiLoadDataStrategy = BduiLoadDataStrategy.CACHED_DATA_PRIORITY,
            ),
            dependencies = bduiSolutionDependencies,
            composableDependencies = BduiComposableDependencies.none,
            verticalPadding = 16.dp,
            sectionGap = 16.dp,
        )
    }

    override suspend fun getAreaPosition(areaName: String): CarSchemeSeatsSelectionBduiPosition {
        // This `when` is the return value, so it must cover every BduiAreaPositionType, and a new
        // repository type will not compile until it is mapped here.
        return when (bduiRepo.getAreaPosition(AreaName(value = areaName)).type) {
            BduiAreaPositionType.Top -> CarSchemeSeatsSelectionBduiPosition.TOP
            BduiAreaPositionType.Bottom -> CarSchemeSeatsSelectionBduiPosition.BOTTOM
            // Only Top and Bottom keep their meaning. Custom, Full, Middle and Unknown all become
            // UNKNOWN, so callers cannot tell them apart.
            BduiAreaPositionType.Custom,
            BduiAreaPositionType.Full,
            BduiAreaPositionType.Middle,
            BduiAreaPositionType.Unknown,
                -> CarSchemeSeatsSelectionBduiPosition.UNKNOWN
        }
    }
}
