/*
 * Gives a comparer that defers entirely to CheckInDataItem's own equals.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.diff

import ru.torbetra.checkout.ui.voyagers.model.item.CheckInDataItem

private inline fun CheckInDataItemEquality(): (CheckInDataItem, Any?) -> Boolean =
    { o1, o2 -> o1.equals(o2) }
