/*
 * Draws a small badge: a squircled box whose fill color depends on the current color scheme, with
 * an optional centered text label. Its height, padding, corner radius and text style all come from
 * the chosen PimpleSize.
 */
package ru.torbetra.kite.pimple

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.shape.SquircledCornerShape
import ru.torbetra.kite.text.Text

@Composable
fun Pimple(
    modifier: Modifier = Modifier,
    size: PimpleSize = PimpleSize._500,
    label: String? = null,
) {
    // Height is pinned to size.size, but width is only held at that minimum, so a label can widen
    // the badge. For _500 that gives a height of 20 dp, a width of at least 20 dp, 4 dp side
    // padding and 1 dp bottom padding. The fill takes one color when the scheme is Light and
    // another for any other scheme.
    Box(
        modifier = modifier
            .requiredSizeIn(minWidth = size.size, minHeight = size.size, maxHeight = size.size)
            .background(
                color = if (LocalColorScheme.current == ColorScheme.Light) Color(
                    217,
                    67,
                    17,
                    0xFF
                ) else Color(240, 88, 36, 0xFF),
                shape = SquircledCornerShape(size.borderRadius),
            )
            .padding(
                start = size.paddingHorizontal,
                end = size.paddingHorizontal,
                bottom = size.paddingBottom,
            ),
    ) {
        val textStyle = size.textStyle
        // A null or empty label draws no text, and so does a size without a text style, such as
        // _100, which leaves a plain filled dot.
        if (!label.isNullOrEmpty() && textStyle != null) {
            Text(
                text = label,
                modifier = Modifier.align(Alignment.Center),
                style = textStyle,
                color = if (LocalColorScheme.current == ColorScheme.Light) Color(
                    red = 255,
                    green = 255,
                    blue = 255,
                    alpha = 255,
                ) else Color(
                    red = 255,
                    green = 255,
                    blue = 255,
                    alpha = 255,
                ),
            )
        }
    }
}
