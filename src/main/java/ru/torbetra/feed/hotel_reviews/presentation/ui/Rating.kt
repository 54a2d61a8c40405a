/*
 * Draws a rating badge: the text sits inside a box filled with the given background color, rounded
 * to 6dp corners. Only text and background are required; style and text color fall back to theme
 * defaults.
 */
package ru.torbetra.feed.hotel_reviews.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme

@Composable
fun Rating(
    text: String,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = TutuTextStyles.direct15,
    textColor: Color = TutuTheme.colors.icecream
) {
    Box(
        modifier = modifier.background(backgroundColor, RoundedCornerShape(6.dp))
    ) {
        // Padding sits on the Text, inside the background, so the colored badge extends 8dp past
        // the text on each side and 4dp above and below.
        Text(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            text = text,
            color = textColor,
            style = textStyle
        )
    }
}
