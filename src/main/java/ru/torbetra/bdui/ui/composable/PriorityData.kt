/*
 * Parent data read by PriorityColumn. It replaces earlier parent data, and its defaults mean
 * priority -1 with no weight.
 */
package ru.torbetra.bdui.ui.composable

import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density

data class PriorityData(
    val priority: Int = -1,
    val weight: Float = 0f
) : ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?): Any = this@PriorityData
}
