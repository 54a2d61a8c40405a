/*
 * Extension functions that turn API text, color and icon models into domain content; colored text
 * and icons reuse the color conversion for their color and tint.
 */
package ru.torbetra.story.data.mapper

import ru.torbetra.story.data.model.HexColor
import ru.torbetra.story.data.model.ColoredTextApiModel
import ru.torbetra.story.data.model.IconApiModel
import ru.torbetra.story.domain.model.Content
import ru.torbetra.story.domain.model.Icon

internal fun ColoredTextApiModel.toDomainModel() = Content.ColoredText(
    text = text,
    color = color.toDomainModel(),
)

internal fun HexColor.toDomainModel() = Content.Color(value)

internal fun IconApiModel.toDomainModel() = Icon(
    name = name,
    tint = tint.toDomainModel()
)
