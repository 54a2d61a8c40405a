/*
 * Pairwise check that ignores both arguments, so every old and new item pair yields true.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.diff

import ru.torbetra.foundation.presentation.model.ListItem

object AddDiffingParamsDefault11 : (ListItem, ListItem) -> Boolean {

    override fun invoke(oldItem: ListItem, newItem: ListItem) = true
}
