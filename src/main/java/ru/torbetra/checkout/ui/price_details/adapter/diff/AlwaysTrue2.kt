/*
 * Returns true for any pair of list items, whatever their type or content.
 */
package ru.torbetra.checkout.ui.price_details.adapter.diff

import ru.torbetra.foundation.presentation.model.ListItem

object AlwaysTrue2 : (ListItem, ListItem) -> Boolean {

    override fun invoke(oldItem: ListItem, newItem: ListItem): Boolean {
        return true
    }
}
