/*
 * Provides a filter that answers true for a ListItem exactly when it is a CustomerDataItem,
 * including subclasses.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.diff

import ru.torbetra.checkout.ui.voyagers.model.item.CustomerDataItem
import ru.torbetra.foundation.presentation.model.ListItem

@Suppress("NOTHING_TO_INLINE")
private inline fun CustomerDataItemPredicate(): (ListItem) -> Boolean =
    { listItem -> listItem is CustomerDataItem }
