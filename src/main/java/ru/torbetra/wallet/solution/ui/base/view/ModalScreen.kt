/*
 * Builds a full-screen modal panel whose background has only its top two corners rounded at 16dp.
 * The caller's toolbar sits at the top edge to edge, and the caller's content fills the space
 * below with 16dp side padding.
 */
package ru.torbetra.wallet.solution.ui.base.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTheme

@Composable
fun ModalScreen(
    toolbar: @Composable () -> Unit,
    contentBackgroundColor: Color = TutuTheme.colors.fog_0d7,
    content: @Composable BoxScope.() -> Unit
) {
    // The shape only shapes the painted background and does not clip children, so content can
    // still draw past the rounded corners.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = contentBackgroundColor,
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The toolbar comes before the Box, so the Column measures it first and it keeps its
        // natural height.
        toolbar()
        // The Box fills only the height left under the toolbar, and its BoxScope lets content
        // align its own children.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.TopStart,
            content = content
        )
    }
}
