/*
 * A composition local for the subtree's content color, which is Color.Unspecified when no ancestor
 * provides one.
 */
package ru.torbetra.kite.color

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

val LocalContentColor: ProvidableCompositionLocal<Color> = compositionLocalOf { Color.Unspecified }
