/*
 * Draws text inside a speech bubble: a rounded box filled with a theme color picked from the
 * chosen surface, outlined with a fixed border color and padded around the text. A private
 * composable extension maps the BubbleMessageSurface value to its color. Two previews render each
 * surface.
 */
package ru.torbetra.feed.review_tags.presentation.base.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme

@Composable
fun BubbleMessage(
    text: String,
    modifier: Modifier = Modifier,
    surface: BubbleMessageSurface = BubbleMessageSurface.LIGHT,
) {
    // Corners go top-start, top-end, bottom-end, bottom-start, so only the bottom-end corner is
    // square, giving the bubble its tail corner.
    val shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 16.dp)

    // Background and border come before padding, so the fill and outline wrap the padded area and
    // not only the text.
    Box(
        modifier = modifier
            .background(
                color = surface.getBackgroundColor(),
                shape = shape,
            )
            .border(
                width = 1.dp,
                color = borderColor,
                shape = shape,
            )
            .padding(
                vertical = 8.dp,
                horizontal = 16.dp,
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = text,
            style = TutuTextStyles.roboto15,
        )
    }
}

/**
 * Each enum value maps to its own theme color, so adding a surface forces a new branch here.
 */
@Composable
private fun BubbleMessageSurface.getBackgroundColor() =
    when (this) {
        BubbleMessageSurface.DARK -> TutuTheme.colors.cloud
        BubbleMessageSurface.LIGHT -> TutuTheme.colors.icecream
    }

@Preview
@Composable
private fun BubbleMessageDarkPreview() {
    BubbleMessage(
        text = "Some example text",
        surface = BubbleMessageSurface.DARK,
    )
}

@Preview
@Composable
private fun BubbleMessageLightPreview() {
    BubbleMessage(
        text = "Some example text",
        surface = BubbleMessageSurface.LIGHT,
    )
}

/**
 * Both surfaces share this border color, so only the background changes between LIGHT and DARK.
 */
private val borderColor = Color(0xFFE4E5EE)
