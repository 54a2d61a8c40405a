/*
 * Ignores both list items and answers true for every pair given.
 */
package ru.torbetra.checkout.ui.base.adapter.diff.footer

import ru.torbetra.foundation.presentation.model.ListItem

object PriceListDividerContentsAreTheSame : (ListItem, ListItem) -> Boolean {
    override fun invoke(oldItem: ListItem, newItem: ListItem) = true
}
