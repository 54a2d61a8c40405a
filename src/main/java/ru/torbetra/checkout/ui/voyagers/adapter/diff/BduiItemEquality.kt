/*
 * Provides a BduiItem comparer that uses only the item's equals.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.diff

import ru.torbetra.checkout.ui.base.model.item.BduiItem

private inline fun BduiItemEquality(): (BduiItem, Any?) -> Boolean =
    { o1, o2 -> o1.equals(o2) }
