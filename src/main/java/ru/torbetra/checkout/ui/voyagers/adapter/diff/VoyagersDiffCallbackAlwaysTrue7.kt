/*
 * Always returns true for any old and new list item handed to it.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.diff

import ru.torbetra.foundation.presentation.model.ListItem

object VoyagersDiffCallbackAlwaysTrue7 : (ListItem, ListItem) -> Boolean {

    override operator fun invoke(oldItem: ListItem, newItem: ListItem): Boolean = true

}
