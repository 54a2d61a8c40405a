/*
 * Reports every pair of list items as equal, whatever their type or contents.
 */
package ru.torbetra.checkout.ui.confirm.adapter.diff

import ru.torbetra.foundation.presentation.model.ListItem

object AlwaysTrueItemComparison : (ListItem, ListItem) -> Boolean {
    override fun invoke(oldItem: ListItem, newItem: ListItem) = true
}
