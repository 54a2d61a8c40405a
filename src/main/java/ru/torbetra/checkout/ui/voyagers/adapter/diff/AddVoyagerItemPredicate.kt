/*
 * Returns a test that accepts a ListItem only when it is an AddVoyagerItem or subtype.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.diff

import ru.torbetra.checkout.ui.voyagers.model.item.AddVoyagerItem
import ru.torbetra.foundation.presentation.model.ListItem

@Suppress("NOTHING_TO_INLINE")
private inline fun AddVoyagerItemPredicate(): (ListItem) -> Boolean =
    { listItem -> listItem is AddVoyagerItem }
