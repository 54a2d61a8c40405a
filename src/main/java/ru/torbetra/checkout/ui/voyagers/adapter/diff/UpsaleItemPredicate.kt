/*
 * Returns a test that is true for a ListItem whenever it is an UpsaleItem or subtype.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.diff

import ru.torbetra.checkout.ui.base.model.item.upsale.UpsaleItem
import ru.torbetra.foundation.presentation.model.ListItem

@Suppress("NOTHING_TO_INLINE")
private inline fun UpsaleItemPredicate(): (ListItem) -> Boolean =
    { listItem -> listItem is UpsaleItem }
