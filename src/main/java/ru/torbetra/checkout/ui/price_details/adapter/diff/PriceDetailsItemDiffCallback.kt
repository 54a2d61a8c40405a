/*
 * Diff callback of the price details list: a row of each kind is the same row as any other of its
 * kind, and its content changes when its fields do.
 */
package ru.torbetra.checkout.ui.price_details.adapter.diff

import ru.torbetra.checkout.ui.price_details.model.item.LocalPriceInfoItem
import ru.torbetra.checkout.ui.price_details.model.item.PriceDetailsItem
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.ui.recyclerview.adapter.diff.SimpleDiffCallback

internal class PriceDetailsItemDiffCallback : SimpleDiffCallback<ListItem>() {
    init {
        addDiffingParams<PriceDetailsItem>(alwaysTrue(), { oldItem, newItem -> oldItem == newItem })
        addDiffingParams<LocalPriceInfoItem>(alwaysTrue(), { oldItem, newItem -> oldItem == newItem })
    }
}
