/*
 * Small conversion helpers shared by the story mappers, turning color strings, coloured text and
 * icons into their UI models.
 */
package ru.torbetra.story.presentation.mapper

import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.PlainColor
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.story.domain.model.Content
import ru.torbetra.story.domain.model.Icon
import ru.torbetra.story.presentation.details.model.item.IconUiModel
import ru.torbetra.story.presentation.model.ContentTextUiModel

/**
 * Treats any string as a color value and wraps it in PlainColor without parsing it.
 */
fun String.toUiModel(): ColorUiModel {
    return PlainColor(this)
}

fun Content.Color.toUiModel(): ColorUiModel = value.toUiModel()

fun Content.ColoredText.toUiModel(): ContentTextUiModel {
    return ContentTextUiModel(
        text = PlainText(text),
        color = color.toUiModel()
    )
}

fun Icon.toUiModel(): IconUiModel {
    return IconUiModel(
        name = name,
        tint = tint.toUiModel(),
    )
}
