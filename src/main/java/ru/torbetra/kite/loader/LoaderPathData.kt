/*
 * Pairs a vector path's nodes with the LoaderPathType tagging it.
 */
package ru.torbetra.kite.loader

import androidx.compose.ui.graphics.vector.PathNode

internal data class LoaderPathData(
    val type: LoaderPathType,
    val pathData: List<PathNode>
)
