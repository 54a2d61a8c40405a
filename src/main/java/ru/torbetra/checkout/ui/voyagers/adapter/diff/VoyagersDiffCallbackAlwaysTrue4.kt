/*
 * Always reports two list items as matching, whatever their contents, when used as a comparison.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.diff

import ru.torbetra.foundation.presentation.model.ListItem

object VoyagersDiffCallbackAlwaysTrue4 : (ListItem, ListItem) -> Boolean {

    override operator fun invoke(oldItem: ListItem, newItem: ListItem): Boolean = true

}
