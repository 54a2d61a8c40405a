/*
 * Implements the user-space BDUI provider by delegating to the BDUI solution. The composable
 * renders a BduiScreen for one area, and the suspend query asks the repository where that area is
 * placed. Both paths turn the area into an AreaName through the same mapper, so rendering and
 * position lookup always address the same BDUI area.
 */
package ru.torbetra.userspace.integration.domain

import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import javax.inject.Inject

import ru.torbetra.bdui.BduiScreen
import ru.torbetra.bdui.data.BduiLoadDataStrategy
import ru.torbetra.bdui.domain.BduiRepo
import ru.torbetra.bdui.solution.BduiSolutionConfig
import ru.torbetra.bdui.solution.BduiSolutionDependencies
import ru.torbetra.bdui.ui.composable.dependencies.BduiComposableDependencies
import ru.torbetra.user_space.bdui.UserSpaceBduiArea
import ru.torbetra.user_space.bdui.UserSpaceBduiAreaPosition
import ru.torbetra.user_space.bdui.UserSpaceBduiProvider
import ru.torbetra.userspace.integration.di.mappers.UserSpaceBduiModelMapper

class UserSpaceBduiComposableProviderImpl @Inject constructor(
    private val bduiSolutionConfig: BduiSolutionConfig,
    private val bduiSolutionDependencies: BduiSolutionDependencies,
    private val bduiRepo: BduiRepo,
    private val bduiModelMapper: UserSpaceBduiModelMapper,
) : UserSpaceBduiProvider {

    @Composable
    override fun Composable(
        modifier: Modifier,
        view: View,
        area: UserSpaceBduiArea,
        offset: Dp,
    ) {
        // Each call copies the injected config instead of changing it, so each area gets its own
        // areaName while the rest of the config is shared. Loading prefers cached data, no vertical
        // padding is added, and the caller's offset becomes the gap between sections.
        BduiScreen(
            modifier = modifier,
            config = bduiSolutionConfig.copy(
                areaName = bduiModelMapper.mapAreaNameForBdui(area),
                bduiLoadDataStrategy = BduiLoadDataStrategy.CACHED_DATA_PRIORITY,
            ),
            dependencies = bduiSolutionDependencies,
            composableDependencies = BduiComposableDependencies.none,
            verticalPadding = 0.dp,
            sectionGap = offset,
        )
    }

    /**
     * Works in three steps: area to AreaName, repository lookup, then reduction to TOP, MIDDLE or
     * UNKNOWN. Exceptions from the repository are not caught here.
     */
    override suspend fun getAreaPosition(area: UserSpaceBduiArea): UserSpaceBduiAreaPosition {
        val bduiAreaName = bduiModelMapper.mapAreaNameForBdui(area)
        val bduiModel = bduiRepo.getAreaPosition(bduiAreaName)
        return bduiModelMapper.mapAreaPositionForUserSpace(bduiModel)
    }
}
