/*
 * Pairwise check that returns true for any two ListItem values, never comparing their contents.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.diff

import ru.torbetra.foundation.presentation.model.ListItem

object AddDiffingParamsDefault17 : (ListItem, ListItem) -> Boolean {

    override fun invoke(oldItem: ListItem, newItem: ListItem) = true
}
