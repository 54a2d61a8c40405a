/*
 * Treats every pair of list items as matching by always returning true.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.diff

import ru.torbetra.foundation.presentation.model.ListItem

object VoyagersDiffCallbackAlwaysTrue6 : (ListItem, ListItem) -> Boolean {

    override operator fun invoke(oldItem: ListItem, newItem: ListItem): Boolean = true

}
