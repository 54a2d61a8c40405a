/*
 * A one-argument predicate that accepts a list item only when it is a PriceDetailsItem and rejects
 * every other subtype.
 */
package ru.torbetra.checkout.ui.price_details.adapter.diff

import ru.torbetra.checkout.ui.price_details.model.item.PriceDetailsItem
import ru.torbetra.foundation.presentation.model.ListItem

object AddDiffingParamsIsPriceDetailsItem : (ListItem) -> Boolean {

    override fun invoke(item: ListItem): Boolean {
        return item is PriceDetailsItem
    }
}
