/*
 * Answers true for any pair of list items, so every comparison through it succeeds.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.diff

import ru.torbetra.foundation.presentation.model.ListItem

object VoyagersDiffCallbackAlwaysTrue5 : (ListItem, ListItem) -> Boolean {

    override operator fun invoke(oldItem: ListItem, newItem: ListItem): Boolean = true

}
