/*
 * Comparison function returning true for any pair, used for content checks.
 */
package ru.torbetra.checkout.ui.base.view

import ru.torbetra.foundation.presentation.model.ListItem

internal object AlwaysTrueItems : Function2<ListItem, ListItem, Boolean> {
    override fun invoke(oldItem: ListItem, newItem: ListItem): Boolean = true
}
