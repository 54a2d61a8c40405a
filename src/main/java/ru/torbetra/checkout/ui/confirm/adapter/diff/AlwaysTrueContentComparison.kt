/*
 * Reports every pair of list items as having equal content, without inspecting either.
 */
package ru.torbetra.checkout.ui.confirm.adapter.diff

import ru.torbetra.foundation.presentation.model.ListItem

object AlwaysTrueContentComparison : (ListItem, ListItem) -> Boolean {
    override fun invoke(oldItem: ListItem, newItem: ListItem) = true
}
