/*
 * Maps a juicy-offers suggest response to a domain SuggestField, copying only the uuid and
 * uuidElement identifiers.
 */
package ru.torbetra.bdui.data.mapper.block

import javax.inject.Inject
import ru.torbetra.bdui.data.api.models.block.BlockResponse
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class JuicyOffersSuggestMapper @Inject constructor() {
    fun map(response: BlockResponse.JuicyOffersSuggestResponse): Block.SuggestField =
        Block.SuggestField(
            uuid = response.uuid,
            uuidElement = response.uuidElement,
        )
}
