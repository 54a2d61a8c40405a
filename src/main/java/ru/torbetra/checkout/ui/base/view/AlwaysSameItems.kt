/*
 * Comparison function that answers true for every pair of list items.
 */
package ru.torbetra.checkout.ui.base.view

import ru.torbetra.foundation.presentation.model.ListItem

internal object AlwaysSameItems : Function2<ListItem, ListItem, Boolean> {
    override fun invoke(oldItem: ListItem, newItem: ListItem): Boolean = true
}
