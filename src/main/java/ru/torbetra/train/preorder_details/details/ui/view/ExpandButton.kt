/*
 * Shows a 24 dp arrow icon that points up when expanded and down when collapsed, optionally over a
 * rounded tinted backdrop; the previews show the collapsed arrow with and without it.
 */
package ru.torbetra.train.preorder_details.details.ui.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTheme

@Composable
fun ExpandButton(
    isExpanded: Boolean,
    withBackground: Boolean,
    modifier: Modifier = Modifier,
) {
    // Keyed on isExpanded, so the icon is rebuilt only when the flag flips and reused otherwise.
    val icon by remember(isExpanded) {
        mutableStateOf(
            if (isExpanded) Icons.Default.KeyboardArrowUp
            else Icons.Default.KeyboardArrowDown
        )
    }

    // Blends the accent color at 10% alpha onto the icecream color, so the backdrop is one
    // precomputed color.
    val backgroundColor = TutuTheme.colors.curacao
        .copy(alpha = 0.1f)
        .compositeOver(TutuTheme.colors.icecream)

    Icon(
        icon,
        contentDescription = null,
        modifier = modifier
            .size(24.dp)
            .drawBehind {
                // Fills the icon's 24 dp bounds behind the glyph, converting the 6 dp corner
                // radius to pixels with the draw scope's density.
                if (withBackground) drawRoundRect(
                    color = backgroundColor,
                    cornerRadius = CornerRadius(6.dp.toPx())
                )
            },
        tint = TutuTheme.colors.curacao
    )
}

@Composable
private fun ExpandButtonWithBackgroundPreview() {
    ExpandButton(
        isExpanded = false,
        withBackground = true,
    )
}

@Composable
private fun ExpandButtonNoBackgroundPreview() {
    ExpandButton(
        isExpanded = false,
        withBackground = false,
    )
}
