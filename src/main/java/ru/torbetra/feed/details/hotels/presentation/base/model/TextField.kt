/*
 * Pairs a text model with the color it should be drawn in.
 */
package ru.torbetra.feed.details.hotels.presentation.base.model

import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.TextUiModel

data class TextField(
    val text: TextUiModel,
    val color: ColorUiModel
)
