/*
 * Draws a placeholder for an area that is still loading: a column with 16dp padding stacks three
 * full-width, 250dp-high LoadingBox items with 16dp gaps and the large shape, and a preview shows
 * it on a palette background.
 */
package ru.torbetra.bdui.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.torbetra.bdui.ui.theme.BduiShapes
import ru.torbetra.design.compose.TutuPalette

@Composable
fun AreaLoadingBox(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so a background set by the caller also covers the
    // padding.
    Column(
        modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        repeat(3) {
            LoadingBox(
                modifier = Modifier
                    .height(250.dp)
                    .fillMaxWidth(),
                shape = BduiShapes.largeShape,
            )
        }
    }
}

@Preview
@Composable
fun AreaLoadingBoxPreview() {
    AreaLoadingBox(
        modifier = Modifier.background(TutuPalette.icecreamBase)
    )
}
