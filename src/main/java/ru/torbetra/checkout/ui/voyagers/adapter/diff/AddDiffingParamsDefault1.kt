/*
 * Pairwise check that ignores both items and reports every pair of ListItem values as matching.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.diff

import ru.torbetra.foundation.presentation.model.ListItem

object AddDiffingParamsDefault1 : (ListItem, ListItem) -> Boolean {

    override fun invoke(oldItem: ListItem, newItem: ListItem) = true
}
