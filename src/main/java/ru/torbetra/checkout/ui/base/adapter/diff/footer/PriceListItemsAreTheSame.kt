/*
 * Ignores both list items and returns true for any pair given.
 */
package ru.torbetra.checkout.ui.base.adapter.diff.footer

import ru.torbetra.foundation.presentation.model.ListItem

object PriceListItemsAreTheSame : (ListItem, ListItem) -> Boolean {
    override fun invoke(oldItem: ListItem, newItem: ListItem) = true
}
