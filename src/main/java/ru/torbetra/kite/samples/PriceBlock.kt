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
import androidx.compose.ui.Alignment

@PreviewKite
@Composable
private fun PriceBlockPreview() = KitePreview {
    PriceBlock {
        PriceLabelValue(
            price = { Text("20\u2009200 ₽") },
            label = { Text("Label") },
            value = {
                CompositionLocalProvider(
                    LocalContrast provides Contrast.High,
                ) {
                    // Only the badge sees Contrast.high; the price and label outside this provider
                    // keep the surrounding contrast.
                    PromoBadge {
                        Text("Label")
                    }
                }
            },
            priceTextStyle = TypographyStyle.Accent,
            labelColor = KiteTheme.colors.contentNeutralSecondary,
            style = LabelValueStyle.HeaderMedium,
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

/*
 * Two samples fill a PriceBlock with two PriceBlockItem entries each. They differ only in
 * alignment and data: the first aligns to the end, the second to the start.
 */
@Composable
private fun FilledPriceBlockSample() {
    PriceBlock(
        alignment = Alignment.End,
    ) {
        // Here dimension is free text holding a number rather than a currency sign.
        PriceBlockItem(
            value = "890",
            dimension = "224",
            description = "Любая услуга",
        )
        PriceBlockItem(
            value = "999",
            dimension = "19",
            description = "Ноги до пола",
        )
    }
}

@Composable
private fun HuggedPriceBlockSample() {
    PriceBlock(
        alignment = Alignment.Start,
    ) {
        // Both items share the ruble sign as their dimension.
        PriceBlockItem(
            value = "1240",
            dimension = "₽",
            description = "Доставка в отель",
        )
        PriceBlockItem(
            value = "1590",
            dimension = "₽",
            description = "Индивидуальный трансфер",
        )
    }
}
