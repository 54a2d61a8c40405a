/*
 * Shows the shared Loader indicator centred in a box that fills all the space its parent gives it.
 */
package ru.torbetra.messenger.presentation.ui.base.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.torbetra.kite.loader.Loader

@Composable
fun FullScreenLoaderContent() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Loader()
    }
}
