/*
 * Hosts a server-driven upsales area and reports where it sits. A caller asks getAreaPosition for
 * an area name to learn its placement, then renders Composable with that name. Both methods wrap
 * the plain string in AreaName, so the same string must go to each call for them to address one
 * area.
 */
package ru.torbetra.train.wizard.ui.main.order.upsales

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

/**
 * There is one instance per screen scope, so both methods share the same injected config and
 * repository.
 */
@ScreenScope
class UpsalesBduiProvider @Inject constructor(
    private val bduiSolutionConfig: BduiSolutionConfig,
    private val bduiSolutionDependencies: BduiSolutionDependencies,
    private val bduiRepo: BduiRepo
) : BduiProvider<UpsalesBduiPosition> {

    @Composable
    override fun Composable(modifier: Modifier, areaName: String) {
        // copy leaves the injected base config unchanged and replaces only the area name and load
        // strategy for this render.
        val config = bduiSolutionConfig.copy(
            areaName = AreaName(areaName),
            bduiLoadDataStrategy = BduiLoadDataStrategy.CACHED_DATA_PRIORITY
        )

        // No composable dependencies are supplied, and the two 16.dp values are passed by
        // position.
        BduiScreen(
            modifier,
            config,
            bduiSolutionDependencies,
            BduiComposableDependencies.none,
            16.dp,
            16.dp
        )
    }

    override suspend fun getAreaPosition(areaName: String): UpsalesBduiPosition =
        when (bduiRepo.getAreaPosition(AreaName(areaName)).type) {
            BduiAreaPositionType.Top -> UpsalesBduiPosition.TOP
            BduiAreaPositionType.Bottom -> UpsalesBduiPosition.BOTTOM
            BduiAreaPositionType.Middle -> UpsalesBduiPosition.MIDDLE
            // Custom, Full and Unknown have no upsales counterpart and all become UNKNOWN, so
            // callers cannot tell them apart.
            BduiAreaPositionType.Custom,
            BduiAreaPositionType.Full,
            BduiAreaPositionType.Unknown -> UpsalesBduiPosition.UNKNOWN
        }
}
