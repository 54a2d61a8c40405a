/*
 * Nullable Placeable size accessors that treat a missing placeable as zero-sized.
 */
package ru.torbetra.kite.layout

import androidx.compose.ui.layout.Placeable

internal val Placeable?.widthOrZero: Int
    get() = this?.width ?: 0

internal val Placeable?.heightOrZero: Int
    get() = this?.height ?: 0
