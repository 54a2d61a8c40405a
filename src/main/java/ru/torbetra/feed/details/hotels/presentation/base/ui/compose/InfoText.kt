/*
 * A text followed by an info mark, for a line that has an explanation behind it; the caller's row
 * takes the tap.
 */
package ru.torbetra.feed.details.hotels.presentation.base.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons

/**
 * The row has no click handling of its own, so a tap only works if the caller puts it on modifier.
 * color tints both the text and the icon, so the mark matches the text.
 */
@Composable
internal fun InfoText(
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    color: Color = TutuTheme.colors.blackberry,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = text, style = style, color = color)
        // A 2 dp gap keeps the mark close to the last word of the text.
        Spacer(Modifier.width(2.dp))
        // contentDescription is null, so screen readers skip the icon and announce only the text.
        // The mark stays 18 dp whatever the text style, and the row's alignment centres it
        // vertically against the text.
        Icon(
            painter = rememberPainter(Icons.info_circle_outline),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = color,
        )
    }
}
