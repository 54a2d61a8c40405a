/*
 * Returns a BookingUpsaleItem comparer that delegates the whole decision to its equals.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.diff

import ru.torbetra.checkout.ui.base.model.item.upsale.BookingUpsaleItem

private inline fun BookingUpsaleItemEquality(): (BookingUpsaleItem, Any?) -> Boolean =
    { o1, o2 -> o1.equals(o2) }
