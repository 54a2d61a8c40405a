/*
 * Draws a promo card: a rounded box with a faint lime fill holding a lime percent-sign icon and a
 * localized hotels promo text beside it. The preview renders it with the default modifier.
 */
package ru.torbetra.checkout.ui.base.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.torbetra.checkout.solution.R
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons

@Composable
fun HotelsPromoBanner(modifier: Modifier = Modifier) {
    // The same shape is passed to both clip and background so the fill and the clipped bounds
    // share identical 8dp corners.
    val shape = RoundedCornerShape(8.dp)
    // Modifier order matters: clip and background apply to the outer bounds, then padding(10.dp)
    // insets the content, so the tinted area includes the padding.
    Box(
        modifier = modifier
            .clip(shape)
            .background(
                TutuTheme.colors.lime.copy(alpha = 0.1f),
                shape
            )
            .padding(10.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Icon(
                painter = rememberPainter(Icons.badge_percentage_sign),
                contentDescription = "",
                modifier = Modifier.size(24.dp),
                tint = TutuTheme.colors.lime
            )
            // Fixed 6dp gap between the 24dp icon and the text.
            Spacer(Modifier.width(6.dp))
            // The text overrides the Row's Top alignment with CenterVertically, so a single line
            // centers against the icon while the icon stays pinned to the top when the text wraps.
            Text(
                text = stringResource(id = R.string.cosn_base_footer_hotels_promo_text),
                modifier = Modifier.align(Alignment.CenterVertically),
                color = TutuTheme.colors.kiwi,
                style = TutuTextStyles.roboto13
            )
        }
    }
}

@Preview
@Composable
private fun HotelsPromoBannerPreview() {
    HotelsPromoBanner()
}
