/*
 * A two-item predicate that accepts every pair and ignores both arguments.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.diff

import ru.torbetra.foundation.presentation.model.ListItem

object AlwaysTrueListItemPair : (ListItem, ListItem) -> Boolean {
    override fun invoke(p1: ListItem, p2: ListItem): Boolean {
        return true
    }
}
