/*
 * A block of a section as the screen draws it; uuid is the block's id in the area.
 */
package ru.torbetra.bdui.presentation.models

import java.util.UUID

interface BlockUiModel {
    val uuid: UUID
}
