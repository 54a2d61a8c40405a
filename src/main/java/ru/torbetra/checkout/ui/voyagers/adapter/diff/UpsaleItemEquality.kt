/*
 * Gives an UpsaleItem comparer whose answer comes solely from its equals.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.diff

import ru.torbetra.checkout.ui.base.model.item.upsale.UpsaleItem

private inline fun UpsaleItemEquality(): (UpsaleItem, Any?) -> Boolean =
    { o1, o2 -> o1.equals(o2) }
