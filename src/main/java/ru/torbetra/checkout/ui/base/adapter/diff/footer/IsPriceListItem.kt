/*
 * Type check that is true only when the item is a PriceListItem instance.
 */
package ru.torbetra.checkout.ui.base.adapter.diff.footer

import ru.torbetra.checkout.ui.base.model.item.footer.PriceListItem
import ru.torbetra.foundation.presentation.model.ListItem

object IsPriceListItem : (ListItem) -> Boolean {
    override fun invoke(item: ListItem): Boolean = item is PriceListItem
}
