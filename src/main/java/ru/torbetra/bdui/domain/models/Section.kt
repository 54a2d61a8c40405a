/*
 * One section of an area as mapped from the back end: its texts, icon buttons, status and blocks.
 */
package ru.torbetra.bdui.domain.models

import java.time.LocalDateTime
import java.util.UUID
import ru.torbetra.bdui.domain.models.atoms.ColoredText
import ru.torbetra.bdui.domain.models.atoms.ImageButton

public data class Section(
    val uuid: UUID,
    val uuidElement: UUID,
    val name: String,
    val coloredTitle: ColoredText?,
    val coloredSubtitle: ColoredText?,
    val icons: List<ImageButton>,
    val updatedAt: LocalDateTime,
    val resourcePath: String,
    val status: Status,
    val blocks: List<Block>,
    val action: Action?,
    val titleIcon: String?,
    val isSticky: Boolean?,
    val isUXFEnabled: Boolean?,
) {
    public enum class Status {
        NORMAL, FAIL, STUB
    }
}
