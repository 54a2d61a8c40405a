/*
 * Converts a popup API model into DetailedInfo, keeping only usable text blocks.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject
import ru.torbetra.checkout.core.data.api.models.base.PopupApiModel
import ru.torbetra.checkout.core.domain.models.base.DetailedInfo
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull

class PopupDetailedInfoMapper @Inject constructor() {
    /**
     * Blocks rejected by getNonEmptyOrNull are dropped. If none remain, the whole popup maps to
     * null, so a DetailedInfo produced here always has at least one block.
     */
    fun map(apiModel: PopupApiModel): DetailedInfo? {
        val blocks = apiModel
            .blocks
            .mapNotNull { it.getNonEmptyOrNull() }
            .toNonEmptyListOrNull() ?: return null

        return DetailedInfo(
            title = apiModel.title,
            paragraphs = blocks
        )
    }
}
