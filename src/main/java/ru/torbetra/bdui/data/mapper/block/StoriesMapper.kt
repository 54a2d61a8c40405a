/*
 * Maps a stories response to domain Stories by copying its identifiers and passing the feed
 * through unchanged, with no conversion of its contents.
 */
package ru.torbetra.bdui.data.mapper.block

import javax.inject.Inject
import ru.torbetra.bdui.data.api.models.block.BlockResponse
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class StoriesMapper @Inject constructor() {
    fun map(response: BlockResponse.StoriesResponse): Block.Stories =
        Block.Stories(
            uuid = response.uuid,
            uuidElement = response.uuidElement,
            feed = response.feed,
        )
}
