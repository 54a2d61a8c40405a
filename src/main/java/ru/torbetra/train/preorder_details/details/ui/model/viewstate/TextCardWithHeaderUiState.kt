/*
 * Holds one card: a header and at least one titled multiline description block.
 */
package ru.torbetra.train.preorder_details.details.ui.model.viewstate

import ru.torbetra.foundation.models.collections.list.NonEmptyList

data class TextCardWithHeaderUiState(
    val header: IconWithHeaderUiState,
    val descriptionBlocks: NonEmptyList<MultilineTextBlockWithTitleUiState>,
)
