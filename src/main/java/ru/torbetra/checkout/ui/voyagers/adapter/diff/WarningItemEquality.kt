/*
 * Gives a WarningItem comparer whose result is that item's equals.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.diff

import ru.torbetra.checkout.ui.base.model.item.WarningItem

private inline fun WarningItemEquality(): (WarningItem, Any?) -> Boolean =
    { o1, o2 -> o1.equals(o2) }
