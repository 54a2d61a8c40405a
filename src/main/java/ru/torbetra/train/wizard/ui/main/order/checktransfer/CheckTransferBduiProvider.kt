/*
 * Connects the check-transfer screen to the server-driven UI library: it renders a named area and
 * reports which screen slot that area belongs in. getAreaPosition resolves the slot and Composable
 * renders the content, and both take the same area name. Rendering reuses the injected config but
 * swaps in the area name and a cache-first load strategy.
 */
package ru.torbetra.train.wizard.ui.main.order.checktransfer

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
class CheckTransferBduiProvider @Inject constructor(
    private val bduiSolutionConfig: BduiSolutionConfig,
    private val bduiSolutionDependencies: BduiSolutionDependencies,
    private val bduiRepo: BduiRepo
) : BduiProvider<CheckTransferBduiPosition> {

    @Composable
    override fun Composable(modifier: Modifier, areaName: String) {
        // Builds a per-call config with this area name and cached-data-first loading. No
        // composable dependencies are passed, and the content gets 16 dp padding on every side.
        BduiScreen(
            modifier = modifier,
            config = bduiSolutionConfig.copy(
                areaName = AreaName(areaName),
                bduiLoadDataStrategy = BduiLoadDataStrategy.CACHED_DATA_PRIORITY,
            ),
            dependencies = bduiSolutionDependencies,
            composableDependencies = BduiComposableDependencies.none,
            verticalPadding = 16.dp,
            sectionGap = 16.dp
        )
    }

    override suspend fun getAreaPosition(areaName: String): CheckTransferBduiPosition {
        // Reduces the repository's position types to the two usable slots. Bottom and Top map
        // directly, while Middle, Custom, Full and Unknown become UNKNOWN, which setBduiParams in
        // the fragment treats as not showing the area. The when has no else, so a new type added
        // to the repository fails compilation until it is mapped here.
        return when (bduiRepo.getAreaPosition(AreaName(areaName)).type) {
            BduiAreaPositionType.Bottom -> CheckTransferBduiPosition.BOTTOM
            BduiAreaPositionType.Top -> CheckTransferBduiPosition.TOP
            BduiAreaPositionType.Middle,
            BduiAreaPositionType.Custom,
            BduiAreaPositionType.Full,
            BduiAreaPositionType.Unknown -> {
                CheckTransferBduiPosition.UNKNOWN
            }
        }
    }
}
