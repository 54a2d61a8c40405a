/*
 * Renders a named server-driven UI area inside the chat screen and tells the chat where that area
 * belongs. The Composable call builds a per-area copy of the injected config and passes it, with
 * the injected dependencies, to BduiScreen. getAreaPosition separately asks the repository for the
 * area's position and maps it to the chat's two-value enum.
 */
package ru.torbetra.chat.ui.bdui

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
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.foundation.solution.ScreenScope

internal const val CHAT_BDUI_NAME = "chat"

@ScreenScope
class ChatBduiProvider @Inject constructor(
    private val bduiSolutionConfig: BduiSolutionConfig,
    private val bduiSolutionDependencies: BduiSolutionDependencies,
    private val bduiRepo: BduiRepo,
    private val bduiComposableDependencies: BduiComposableDependencies,
    private val applicationInfoProvider: ApplicationInfoProvider
) : BduiProvider<ChatBduiAreaPosition> {

    @Composable
    override fun Composable(modifier: Modifier, areaName: String) {
        // Copying leaves the shared injected config unchanged, while each call sets its own area
        // name and the cached-data-priority load strategy.
        val solutionConfig = bduiSolutionConfig.copy(
            areaName = AreaName(areaName),
            bduiLoadDataStrategy = BduiLoadDataStrategy.CACHED_DATA_PRIORITY,
        )

        BduiScreen(
            modifier = modifier,
            config = solutionConfig,
            dependencies = bduiSolutionDependencies,
            composableDependencies = bduiComposableDependencies,
            verticalPadding = 0.dp,
            sectionGap = 0.dp,
        )
    }

    override suspend fun getAreaPosition(areaName: String): ChatBduiAreaPosition {
        // When isPtt is false the repository is never queried and the area counts as unknown.
        if (!applicationInfoProvider.isPtt) return ChatBduiAreaPosition.UNKNOWN

        val areaNameTyped = AreaName(areaName)
        val position = bduiRepo.getAreaPosition(areaNameTyped)
        // Only a Top position maps to TOP, and every other type falls to UNKNOWN.
        return when (position.type) {
            BduiAreaPositionType.Top -> ChatBduiAreaPosition.TOP
            else -> {
                ChatBduiAreaPosition.UNKNOWN
            }
        }
    }
}
