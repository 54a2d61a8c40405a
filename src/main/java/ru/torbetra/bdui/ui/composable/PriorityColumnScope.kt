/*
 * The scope of PriorityColumn's children: each child may state its priority (higher is placed
 * first when space runs out) and a weight for sharing the height left by unweighted children.
 */
package ru.torbetra.bdui.ui.composable

import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier

@Immutable
object PriorityColumnScope {
    fun Modifier.priority(priority: Int, weight: Float = 0f): Modifier =
        this.then(PriorityData(priority = priority, weight = weight))
}
