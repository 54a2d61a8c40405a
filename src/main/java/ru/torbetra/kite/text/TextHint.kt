/*
 * The place of a line of text that is still loading: it draws nothing of its own, so its modifier
 * (a size and a background) makes the bar that a loader shows.
 */
package ru.torbetra.kite.text

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun TextHint(modifier: Modifier = Modifier) {
    Spacer(modifier = modifier)
}
