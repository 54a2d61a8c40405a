/*
 * Holds a mutable parent position and per-element offsets keyed by UUID.
 */
package ru.torbetra.bdui.ui.composable

import java.util.UUID

data class ItemsPositions(
    var parentPosition: Float = 0f,
    val elementOffsets: MutableMap<UUID, Float> = mutableMapOf(),
)
