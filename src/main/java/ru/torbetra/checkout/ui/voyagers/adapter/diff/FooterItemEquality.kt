/*
 * Returns a lambda whose result is exactly FooterItem's equals outcome.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.diff

import ru.torbetra.checkout.ui.base.model.item.footer.FooterItem

private inline fun FooterItemEquality(): (FooterItem, Any?) -> Boolean =
    { o1, o2 -> o1.equals(o2) }
