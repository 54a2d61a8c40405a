/*
 * Maps an infoservice block to the place the host fills, naming the configured area.
 */
package ru.torbetra.bdui.presentation.mapper

import java.util.UUID
import javax.inject.Inject
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.bdui.presentation.models.InfoserviceUiModel
import ru.torbetra.bdui.solution.BduiSolutionConfig
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class InfoserviceMapper @Inject constructor(
    private val config: BduiSolutionConfig,
) {

    fun map(block: Block.Infoservice, areaUuid: UUID?) = InfoserviceUiModel(
        areaName = config.areaName.value,
        areaUuid = areaUuid,
        uuidElement = block.uuidElement,
        uuid = block.uuid,
    )
}
