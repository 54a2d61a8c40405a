/*
 * Type check that is true only when the given item is a PriceListTitleItem instance.
 */
package ru.torbetra.checkout.ui.base.adapter.diff.footer

import ru.torbetra.checkout.ui.base.model.item.footer.PriceListTitleItem
import ru.torbetra.foundation.presentation.model.ListItem

object IsPriceListTitleItem : (ListItem) -> Boolean {
    override fun invoke(item: ListItem): Boolean = item is PriceListTitleItem
}
