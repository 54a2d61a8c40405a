/*
 * Gives a filter that is true for any ListItem that is a VoyagerDataItem, subclasses included.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.diff

import ru.torbetra.checkout.ui.voyagers.model.item.VoyagerDataItem
import ru.torbetra.foundation.presentation.model.ListItem

@Suppress("NOTHING_TO_INLINE")
private inline fun VoyagerDataItemPredicate(): (ListItem) -> Boolean =
    { listItem -> listItem is VoyagerDataItem }
