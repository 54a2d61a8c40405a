/*
 * A button of a banner, card or error block: its text, icon, colours and action.
 */
package ru.torbetra.bdui.presentation.models

import java.util.UUID
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.domain.models.atoms.HexColor
import ru.torbetra.bdui.domain.models.atoms.ImageUrl

data class ButtonUiModel(
    val uuidElement: UUID = UUID.randomUUID(),
    val text: ColoredTextUiModel?,
    val action: Action?,
    val icon: ImageUrl? = null,
    val fillColor: HexColor?,
    val strokeColor: HexColor?,
)
