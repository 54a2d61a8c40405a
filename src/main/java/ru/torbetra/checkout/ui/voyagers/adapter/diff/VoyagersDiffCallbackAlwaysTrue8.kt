/*
 * Reports any two list items as matching, ignoring both arguments entirely.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.diff

import ru.torbetra.foundation.presentation.model.ListItem

object VoyagersDiffCallbackAlwaysTrue8 : (ListItem, ListItem) -> Boolean {

    override operator fun invoke(oldItem: ListItem, newItem: ListItem): Boolean = true

}
