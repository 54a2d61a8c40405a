/*
 * Draws a hotel promo banner as a Compose column. Its background depends on how many colors the
 * item supplies. An optional title and description come next, then a horizontally scrolling row of
 * buttons. Each button is drawn by `HotelPromoBannerButton` in a style chosen from its background
 * kind. A tap calls `onActionClicked` with both the banner and the tapped button, so one handler
 * serves every button.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui.adapter.delegates

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.button.TutuBrandButton
import ru.torbetra.design.compose.button.TutuButtonDefaults
import ru.torbetra.design.compose.button.TutuButtonSize
import ru.torbetra.design.compose.button.TutuFilledButton
import ru.torbetra.design.compose.button.TutuOutlineButton
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelsPromoBannerItem
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.token.TypographyTokens

/**
 * All three button styles share this small size with 8dp corners, so the button kinds differ only
 * in fill, border or brand look.
 */
private val PromoButtonSize: TutuButtonSize = TutuButtonDefaults.smallSize(shape = RoundedCornerShape(8.dp))

@Composable
internal fun PromoLayout(
    item: HotelsPromoBannerItem,
    onActionClicked: (HotelsPromoBannerItem, HotelsPromoBannerItem.ButtonItem) -> Unit,
) {
    // The list size picks the background. Two or more colors, such as [A, B], give a left-to-right
    // gradient from A to B with 12dp corners. One color gives a solid fill with 16dp corners. An
    // empty list falls back to the theme's blackberry color, also with 16dp corners.
    val bgWithGradient = item.backgroundColors.size > 1
    val bgModifier = if (bgWithGradient) {
        Modifier.background(
            brush = Brush.horizontalGradient(colors = item.backgroundColors.map { it.resolve() }),
            shape = RoundedCornerShape(12.dp),
        )
    } else {
        Modifier.background(
            color = item.backgroundColors.firstOrNull()?.resolve() ?: TutuTheme.colors.blackberry,
            shape = RoundedCornerShape(16.dp),
        )
    }
    // There is no bottom padding here; the bottom gap comes only from the spacer added after the
    // button row.
    Column(
        modifier = bgModifier.padding(start = 12.dp, end = 12.dp, top = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        item.title?.let {
            Text(
                text = it.text.resolve(),
                color = it.color.resolve(),
                fontWeight = FontWeight.SemiBold,
                style = TypographyTokens.text600,
            )
        }
        // The 4dp gap appears only when both texts are present, so a lone title or a lone
        // description gets no extra space.
        if (item.title != null && item.description != null) {
            Spacer(Modifier.height(4.dp))
        }
        item.description?.let {
            Text(
                text = it.text.resolve(),
                color = it.color.resolve(),
                style = TypographyTokens.text500
                    .copy(lineHeight = 18.sp),
            )
        }

        // This gap is always added, even when there is no title, no description or no buttons.
        Spacer(Modifier.height(4.dp))

        LazyRow {
            // Buttons are laid out by index, and each click lambda captures its own `button`, so
            // the callback reports exactly which one was tapped.
            items(item.buttons.size) { index ->
                val button = item.buttons[index]

                HotelPromoBannerButton(item = button) { onActionClicked(item, button) }
            }
        }

        // The bottom gap is added only when buttons exist; an empty row leaves the column ending
        // at the spacer above.
        if (item.buttons.isNotEmpty()) {
            Spacer(Modifier.height(4.dp))
        }
    }
}

@Composable
private fun HotelPromoBannerButton(
    item: HotelsPromoBannerItem.ButtonItem,
    onClick: () -> Unit,
) {
    // `Solid` fills the button with its color, `Border` draws a 1dp outline in its color, and
    // `Brand` uses the brand button's own look. Any other background kind falls to `else` and
    // draws nothing. In every drawn case the label takes its text and color from `item.title`.
    when (val background = item.background) {
        is HotelsPromoBannerItem.ButtonItem.Background.Solid -> {
            TutuFilledButton(
                onClick = onClick,
                size = PromoButtonSize,
                colors = TutuButtonDefaults.textButtonColors(
                    container = background.fillColor.resolve(),
                ),
            ) {
                Text(
                    text = item.title.text.resolve(),
                    color = item.title.color.resolve(),
                    style = TypographyTokens.compact400,
                )
            }
        }

        is HotelsPromoBannerItem.ButtonItem.Background.Border -> {
            TutuOutlineButton(
                onClick = onClick,
                size = PromoButtonSize,
                border = BorderStroke(width = 1.dp, color = background.strokeColor.resolve()),
            ) {
                Text(
                    text = item.title.text.resolve(),
                    color = item.title.color.resolve(),
                    style = TypographyTokens.compact400,
                )
            }
        }

        HotelsPromoBannerItem.ButtonItem.Background.Brand -> {
            TutuBrandButton(onClick = onClick, size = PromoButtonSize) {
                Text(
                    text = item.title.text.resolve(),
                    color = item.title.color.resolve(),
                    style = TypographyTokens.compact400,
                )
            }
        }

        else -> Unit
    }
}
