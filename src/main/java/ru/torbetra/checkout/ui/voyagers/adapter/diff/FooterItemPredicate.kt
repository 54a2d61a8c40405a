/*
 * Supplies a check that is true for any ListItem that is a FooterItem or subclass.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.diff

import ru.torbetra.checkout.ui.base.model.item.footer.FooterItem
import ru.torbetra.foundation.presentation.model.ListItem

@Suppress("NOTHING_TO_INLINE")
private inline fun FooterItemPredicate(): (ListItem) -> Boolean =
    { listItem -> listItem is FooterItem }
