/*
 * Pairwise check that never inspects its arguments and reports every pair of items as equal.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.diff

import ru.torbetra.foundation.presentation.model.ListItem

object AddDiffingParamsDefault15 : (ListItem, ListItem) -> Boolean {

    override fun invoke(oldItem: ListItem, newItem: ListItem) = true
}
