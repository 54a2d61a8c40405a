/*
 * One item of a navigation bar block.
 */
package ru.torbetra.bdui.domain.models

import java.util.UUID
import ru.torbetra.bdui.domain.models.atoms.ColoredText

public data class NavBarItem(
    val uuid: UUID,
    val uuidElement: UUID,
    val coloredTitle: ColoredText?,
    val icon: String?,
    val action: Action?,
    val isNew: Boolean,
)
