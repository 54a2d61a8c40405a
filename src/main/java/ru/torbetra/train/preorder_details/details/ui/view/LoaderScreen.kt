/*
 * Draws a full-screen loading overlay with a centred spinner that also blocks touches to whatever
 * lies beneath it. LoaderScreen layers a click-swallowing, fog-tinted Box over the screen, and a
 * preview renders it with its default arguments.
 */
package ru.torbetra.train.preorder_details.details.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTheme

@Composable
internal fun LoaderScreen(
    dimmed: Boolean = true,
    modifier: Modifier = Modifier
) {
    // The interaction source is remembered so the same instance survives recomposition; passing it
    // with a null indication lets the clickable take taps without showing a ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // The dimmed flag picks the fog colour's alpha: true gives a half-transparent tint at 0.5, so
    // content shows through, and false gives an opaque backdrop at 1.
    Box(
        modifier = modifier
            .fillMaxSize()
            // Consumes clicks so the content under the loader can't be tapped
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {},
            )
            .background(color = TutuTheme.colors.fog.copy(alpha = if (dimmed) 0.5f else 1f)),
        contentAlignment = Alignment.TopStart
    ) {
        // The indicator centres itself through align, which overrides the Box's TopStart content
        // alignment.
        CircularProgressIndicator(
            modifier = Modifier
                .size(40.dp)
                .align(Alignment.Center),
            color = TutuTheme.colors.halva
        )
    }
}

@Composable
@Preview
private fun LoaderWithDescriptionPreview() {
    // Relies on the defaults, so the preview shows the dimmed variant.
    LoaderScreen()
}
