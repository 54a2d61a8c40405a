/*
 * Supplies a second BduiItem comparer, likewise deciding purely through equals.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.diff

import ru.torbetra.checkout.ui.base.model.item.BduiItem

private inline fun BduiItemEqualityAlt(): (BduiItem, Any?) -> Boolean =
    { o1, o2 -> o1.equals(o2) }
