package ru.torbetra.story.presentation.details.model.item

import ru.torbetra.story.presentation.model.ContentTextUiModel

/**
 * One price row of a story slide: an icon, a label with its value, and a second such pair.
 */
data class PriceItemUiModel(
    val icon: IconUiModel?,
    val label: ContentTextUiModel?,
    val value: ContentTextUiModel?,
    val secondaryLabel: ContentTextUiModel?,
    val secondaryValue: ContentTextUiModel?,
)
