/*
 * Maps an infoservice block, which holds only its identifiers: the host draws its content.
 */
package ru.torbetra.bdui.data.mapper.block

import javax.inject.Inject
import ru.torbetra.bdui.data.api.models.block.BlockResponse
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class InfoserviceMapper @Inject constructor() {
    fun map(response: BlockResponse.InfoserviceResponse): Block.Infoservice =
        Block.Infoservice(uuid = response.uuid, uuidElement = response.uuidElement)
}
