/*
 * Builds the stories UI model from a stories block. The area name comes from the injected solution
 * config, the area UUID from the caller, and the screen count from the block's feed value.
 */
package ru.torbetra.bdui.presentation.mapper

import java.util.UUID
import javax.inject.Inject
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.bdui.presentation.models.StoriesUiModel
import ru.torbetra.bdui.solution.BduiSolutionConfig
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class StoriesMapper @Inject constructor(
    private val config: BduiSolutionConfig,
) {
    fun map(stories: Block.Stories, areaUUID: UUID?) = StoriesUiModel(
        areaName = config.areaName.value,
        areaUuid = areaUUID,
        uuidElement = stories.uuidElement,
        uuid = stories.uuid,
        feed = stories.feed,
    )
}
