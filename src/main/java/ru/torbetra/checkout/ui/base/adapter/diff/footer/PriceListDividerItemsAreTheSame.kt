/*
 * Ignores both arguments and returns true for any two items.
 */
package ru.torbetra.checkout.ui.base.adapter.diff.footer

import ru.torbetra.foundation.presentation.model.ListItem

object PriceListDividerItemsAreTheSame : (ListItem, ListItem) -> Boolean {
    override fun invoke(oldItem: ListItem, newItem: ListItem) = true
}
