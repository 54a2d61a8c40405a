/*
 * Wraps a suggest field block's two identifiers in its UI model.
 */
package ru.torbetra.bdui.presentation.mapper

import javax.inject.Inject
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.bdui.presentation.models.SuggestFieldUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class SuggestFieldMapper @Inject constructor() {
    /**
     * The arguments are positional, so uuidElement must stay first and uuid second.
     */
    fun map(block: Block.SuggestField) = SuggestFieldUiModel(block.uuidElement, block.uuid)
}
