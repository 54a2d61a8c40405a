/*
 * Shows a full-screen loading state: the Kite Loader in the middle and a close icon in the top-end
 * corner. It keeps no state of its own. A tap on the icon only calls the onClose lambda, so the
 * caller decides what closing does.
 */
package ru.torbetra.story.presentation.details.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.loader.Loader

@Composable
fun LoadingScreen(
    onClose: () -> Unit
) {
    // Padding comes before alignment, so both children are placed inside an area 60dp shorter than
    // the screen. The Loader's centre therefore sits 30dp above the real screen centre.
    Box(
        modifier =
        Modifier
            .fillMaxSize()
            .padding(bottom = 60.dp)
            .background(Color.Transparent)
    ) {
        // This padding is stacked on top of the Box's padding, which sets the icon 12dp below the
        // top and 16dp in from the end edge.
        CloseIcon(
            onClose,
            modifier =
            Modifier
                .align(Alignment.TopEnd)
                .padding(top = 12.dp, end = 16.dp),
        )

        Loader(
            modifier = Modifier
                .align(Alignment.Center)
        )
    }
}

@Preview
@Composable
private fun LoadingScreenPreview() {
    // The preview passes a no-op onClose, so tapping the icon here does nothing.
    KiteTheme(true) {
        LoadingScreen(
            onClose = {}
        )
    }
}
