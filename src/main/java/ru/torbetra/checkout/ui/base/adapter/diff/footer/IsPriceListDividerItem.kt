/*
 * Type check that is true only when the given item is a PriceListDividerItem instance.
 */
package ru.torbetra.checkout.ui.base.adapter.diff.footer

import ru.torbetra.checkout.ui.base.model.item.footer.PriceListDividerItem
import ru.torbetra.foundation.presentation.model.ListItem

object IsPriceListDividerItem : (ListItem) -> Boolean {
    override fun invoke(item: ListItem): Boolean = item is PriceListDividerItem
}
