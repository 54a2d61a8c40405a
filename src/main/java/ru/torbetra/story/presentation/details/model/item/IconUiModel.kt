package ru.torbetra.story.presentation.details.model.item

import ru.torbetra.foundation.presentation.model.ColorUiModel

/**
 * An icon by its name in the icon set, drawn in the given tint.
 */
data class IconUiModel(
    val name: String,
    val tint: ColorUiModel,
)
