package ru.torbetra.story.presentation.details.model.item

import kotlinx.collections.immutable.ImmutableList

/**
 * The buttons of a story slide and whether they stand in a row or in a column.
 */
data class ButtonsCollectionUiModel(
    val list: ImmutableList<ButtonUiModel>,
    val placement: Placement,
) {

    enum class Placement {
        HORIZONTAL,
        VERTICAL,
    }
}
