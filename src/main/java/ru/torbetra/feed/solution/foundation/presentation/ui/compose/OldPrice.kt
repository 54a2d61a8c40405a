/*
 * Lays out a previous price and a discount label side by side in one top-aligned row. Each part
 * appears only when its argument is non-null.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun OldPrice(
    discountedPrice: String?,
    discountText: String?,
    modifier: Modifier = Modifier,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier,
    ) {
        discountedPrice?.let { OldPriceText(it) }
        // The spacer is added unconditionally. With both values null the row is still 4dp wide,
        // and a label shown alone starts 4dp in.
        Spacer(modifier = Modifier.width(4.dp))
        discountText?.let { DiscountLabel(text = it, Modifier.padding(bottom = 1.dp)) }
    }
}

@Preview
@Composable
fun OldPriceDefaultPreview() {
    // The preview passes both arguments as sample strings, so it shows the price and the label
    // together.
    OldPrice("8 000", "-13%")
}
