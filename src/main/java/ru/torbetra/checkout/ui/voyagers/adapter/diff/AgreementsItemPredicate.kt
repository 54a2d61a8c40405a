/*
 * Gives a filter that accepts a ListItem precisely when it is an AgreementsItem, including any
 * subclass of it.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.diff

import ru.torbetra.checkout.ui.base.model.item.agreements.AgreementsItem
import ru.torbetra.foundation.presentation.model.ListItem

@Suppress("NOTHING_TO_INLINE")
private inline fun AgreementsItemPredicate(): (ListItem) -> Boolean =
    { listItem -> listItem is AgreementsItem }
