/*
 * Draws a header row with a bold title and, when a subtitle is given, a tappable subtitle with a
 * down-arrow icon beside it. The isEnabled flag both dims the subtitle and its icon and turns
 * their click handling off, so they stay in step.
 */
package ru.torbetra.feed.hotel_reviews.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons

@Composable
fun HotelReviewsBookingHeader(
    title: String,
    isEnabled: Boolean,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    onSubtitleClicked: (() -> Unit)? = null

) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {

        Text(
            text = title,
            style = TutuTextStyles.directBold15,
        )

        // A null subtitle drops the whole clickable group, so onSubtitleClicked can then never be
        // reached.
        if (subtitle != null) {

            // One color feeds both the text and the icon tint; when disabled, the Curacao hue is
            // kept at ContentAlpha.disabled opacity.
            val color = if (isEnabled) {
                TutuTheme.colors.curacao
            } else {
                TutuTheme.colors.curacao.copy(alpha = ContentAlpha.disabled)
            }

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .clickable(
                        enabled = isEnabled,
                        onClick = { onSubtitleClicked?.invoke() }
                    )
            ) {
                Text(
                    text = subtitle,
                    color = color,
                    style = TutuTextStyles.directBold15,
                )

                Image(
                    painter = rememberPainter(Icons.angle_arrow_small_down_outline),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(color)
                )
            }
        }
    }
}

@Composable
private fun HotelReviewsBookingHeaderPreview() {
    HotelReviewsBookingHeader(
        title = "503 отзыва",
        subtitle = "сначала новые",
        isEnabled = true
    )
}
