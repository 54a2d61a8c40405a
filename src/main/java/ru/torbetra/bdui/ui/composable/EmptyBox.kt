/*
 * Takes the place of an area that shows nothing.
 */
package ru.torbetra.bdui.ui.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun EmptyBox(modifier: Modifier = Modifier) {
    Box(modifier)
}
