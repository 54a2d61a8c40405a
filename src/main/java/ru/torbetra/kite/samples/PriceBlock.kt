/*
 * Previews PriceBlock two ways: a full row with price, label and promo badge above a secondary
 * cashback line, and a block with just a cashback price.
 */
package ru.torbetra.kite.samples

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.cell.LabelValueStyle
import ru.torbetra.kite.color.Contrast
import ru.torbetra.kite.color.LocalContrast
import ru.torbetra.kite.priceblock.PriceBlock
import ru.torbetra.kite.priceblock.PriceLabelValue
import ru.torbetra.kite.priceblock.PromoBadge
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle

@PreviewKite
@Composable
private fun PriceBlockPreview() = KitePreview {
    PriceBlock {
        PriceLabelValue(
            price = { Text("20\u2009200 ₽") },
            label = { Text("Label") },
            value = {
                CompositionLocalProvider(
                    LocalContrast provides Contrast.high,
                ) {
                    // Only the badge sees Contrast.high; the price and label outside this provider
                    // keep the surrounding contrast.
                    PromoBadge {
                        Text("Label")
                    }
                }
            },
            priceTextStyle = TypographyStyle.accent,
            labelColor = KiteTheme.colors.contentNeutralSecondary,
            style = LabelValueStyle.headerMedium,
        )
        // Passes only a price and its color, so every other parameter keeps its default.
        PriceLabelValue(
            price = { Text("вернётся кешбэк 169 ₽") },
            priceColor = KiteTheme.colors.contentNeutralSecondary,
        )
    }
}

@PreviewKite
@Composable
private fun PriceBlockCashbackPreview() = KitePreview {
    PriceBlock {
        PriceLabelValue(
            price = { Text("вернётся кешбэк") },
        )
    }
}
