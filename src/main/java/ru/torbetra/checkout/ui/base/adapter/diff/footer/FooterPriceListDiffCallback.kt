/*
 * Diff callback of the footer's price list. Each of its three row kinds (price, divider, title) is
 * matched by its own predicate; rows of one kind at one place are the same row, and a price or title
 * row changes when its data changes. Any change gets the plain true payload.
 */
package ru.torbetra.checkout.ui.base.adapter.diff.footer

import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.ui.recyclerview.adapter.diff.SimpleDiffCallback

class FooterPriceListDiffCallback : SimpleDiffCallback<ListItem>() {
    init {
        val equalItems: (ListItem, ListItem) -> Boolean = { oldItem, newItem -> oldItem == newItem }

        itemComparators.add(IsPriceListItem to PriceListItemsAreTheSame)
        contentComparators.add(IsPriceListItem to equalItems)
        payloadProviders.add(IsPriceListItem to PriceListItemChangePayload)

        itemComparators.add(IsPriceListDividerItem to PriceListDividerItemsAreTheSame)
        contentComparators.add(IsPriceListDividerItem to PriceListDividerContentsAreTheSame)
        payloadProviders.add(IsPriceListDividerItem to PriceListDividerItemChangePayload)

        itemComparators.add(IsPriceListTitleItem to PriceListTitleItemsAreTheSame)
        contentComparators.add(IsPriceListTitleItem to equalItems)
        payloadProviders.add(IsPriceListTitleItem to PriceListTitleItemChangePayload)
    }
}
