/*
 * Draws a short text as a bold badge, tilted slightly and set on a rounded coloured background,
 * plus a preview. Text and background colours default to the theme's blackberry and kiwi tokens,
 * and callers can override them.
 */
package ru.torbetra.promo_code.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme

@Composable
internal fun PromoCodeLabel(
    text: String,
    modifier: Modifier = Modifier,
    textColor: Color = TutuTheme.colors.blackberry,
    backgroundColor: Color = TutuTheme.colors.kiwi,
) {
    // The style depends on no parameter, so it is built once and kept across recompositions.
    // Bottom alignment with Trim.None keeps the full line height and places the glyphs low within
    // it.
    val style = remember {
        TutuTextStyles.directBold20.plus(
            other = TextStyle(
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Bottom,
                    trim = LineHeightStyle.Trim.None,
                ),
            ),
        )
    }

    // Modifier order matters here. The rotation of -1.6 degrees comes first, so the background and
    // the text tilt together. The outer 1 dp padding leaves a margin outside the background, and
    // the inner padding keeps the text off the rounded edge.
    Text(
        modifier = modifier
            .rotate(degrees = -1.6f)
            .padding(1.dp)
            .background(backgroundColor, shape = RoundedCornerShape(6.dp))
            .padding(horizontal = 4.dp, vertical = 2.dp),
        text = text,
        color = textColor,
        style = style,
    )
}

@Preview
@Composable
fun PromoCodeLabelPreview() {
    // The preview passes fixed colours instead of the theme defaults.
    PromoCodeLabel(
        text = "-\u200A500\u2009\u20BD",
        textColor = Color.Black,
        backgroundColor = Color(0xFFD3FFA5),
    )
}
