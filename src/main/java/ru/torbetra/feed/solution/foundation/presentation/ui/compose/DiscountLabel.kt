/*
 * Draws a short discount text as a single-line badge whose background is the text's raspberry
 * colour at 10% alpha, clipped to 4dp rounded corners, with a private preview showing a sample
 * value.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuPalette
import ru.torbetra.design.compose.TutuTextStyles

@Composable
fun DiscountLabel(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Background comes before padding in the chain, so the tint also covers the 4dp/2dp padding.
    // The caller's modifier is applied outside both.
    Box(
        modifier = modifier
            .background(
                color = TutuPalette.raspberryLight.copy(alpha = 0.1F),
                shape = RoundedCornerShape(4.dp),
            )
            .padding(horizontal = 4.dp, vertical = 2.dp),
    ) {
        // With maxLines = 1 and Ellipsis, text that is too long is cut off with an ellipsis
        // instead of wrapping.
        Text(
            text = text,
            color = TutuPalette.raspberryLight,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TutuTextStyles.roboto13,
        )
    }
}

@ThemePreviews
@Composable
private fun DiscountLabelPreview() {
    DiscountLabel(text = "−13%")
}
