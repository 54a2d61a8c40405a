/*
 * A predicate over an old and a new list item that always returns true.
 */
package ru.torbetra.checkout.ui.price_details.adapter.diff

import ru.torbetra.foundation.presentation.model.ListItem

object AddDiffingParamsAlwaysTrue2 : (ListItem, ListItem) -> Boolean {

    override fun invoke(oldItem: ListItem, newItem: ListItem): Boolean {
        return true
    }
}
