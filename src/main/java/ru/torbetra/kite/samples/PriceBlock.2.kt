/*
 * Two samples fill a PriceBlock with two PriceBlockItem entries each. They differ only in
 * alignment and data: the first aligns to the end, the second to the start.
 */
package ru.torbetra.kite.samples

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import ru.torbetra.kite.priceblock.PriceBlock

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
