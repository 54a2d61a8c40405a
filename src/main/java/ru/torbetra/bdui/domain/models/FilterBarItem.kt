/*
 * One chip of a filter bar block.
 */
package ru.torbetra.bdui.domain.models

import java.util.UUID
import ru.torbetra.bdui.domain.models.atoms.ColoredText
import ru.torbetra.bdui.domain.models.atoms.HexColor
import ru.torbetra.bdui.domain.models.atoms.ImageUrl

/**
 * Carries a chip's state for drawing and tapping: selected marks the active chip, and fill and
 * border are HexColor strings that are parsed again each time hexColor is read.
 */
public data class FilterBarItem(
    val uuid: UUID,
    val uuidElement: UUID,
    val text: ColoredText?,
    val icon: ImageUrl?,
    val fillColor: HexColor,
    val borderColor: HexColor,
    val selected: Boolean,
    val action: Action?,
    val trackingValue: String?,
)
