/*
 * A two-item predicate that accepts every pair and ignores both arguments.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.diff

import ru.torbetra.foundation.presentation.model.ListItem

object AlwaysTrueListItemPair : (ListItem, ListItem) -> Boolean {
    override fun invoke(oldItem: ListItem, newItem: ListItem): Boolean {
        return true
    }
}
