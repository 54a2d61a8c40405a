/*
 * Pairwise check that always returns true, whatever the old and new ListItem values are.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.diff

import ru.torbetra.foundation.presentation.model.ListItem

object AddDiffingParamsDefault13 : (ListItem, ListItem) -> Boolean {

    override fun invoke(oldItem: ListItem, newItem: ListItem) = true
}
