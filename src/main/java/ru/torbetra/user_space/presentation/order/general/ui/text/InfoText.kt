/*
 * A title followed by an info icon; a tap on the icon asks for the explanation behind the title.
 */
package ru.torbetra.user_space.presentation.order.general.ui.text

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.icon.TutuIcon
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.text.SemanticText
import ru.torbetra.kite.text.SemanticTextStyle

/**
 * Material variant. The caller picks the text style, and both text and icon use the theme's
 * blackberry colour, so they match.
 */
@Composable
internal fun InfoText(
    text: String,
    onInfoClick: () -> Unit,
    style: TextStyle,
    modifier: Modifier = Modifier,
) {
    // Children sit at the start and are centred vertically. For multi-line text, the icon stays
    // level with the middle of the whole text.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        androidx.compose.material.Text(text = text, style = style, color = TutuTheme.colors.blackberry)
        Spacer(Modifier.width(4.dp))
        // Only the 20 dp icon takes taps, not the text or the row. Its contentDescription is null,
        // so a screen reader announces no label for it.
        TutuIcon(
            rememberPainter(Icons.info_circle_outline),
            contentDescription = null,
            tint = TutuTheme.colors.blackberry,
            modifier = Modifier
                .size(20.dp)
                .clickable(onClick = onInfoClick),
        )
    }
}

/**
 * Kite variant. There is no style parameter, since the text is fixed to ParagraphM, and the icon
 * uses the kite neutral secondary content colour instead of blackberry.
 */
@Composable
internal fun InfoTextKite(
    text: String,
    onInfoClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SemanticText(text, style = SemanticTextStyle.ParagraphM)
        Spacer(Modifier.width(4.dp))
        TutuIcon(
            rememberPainter(Icons.info_circle_outline),
            contentDescription = null,
            tint = KiteTheme.colors.contentNeutralSecondary,
            modifier = Modifier
                .size(20.dp)
                .clickable(onClick = onInfoClick),
        )
    }
}
