/*
 * Builds an AddVoyagerItem comparer that defers entirely to its own equals.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.diff

import ru.torbetra.checkout.ui.voyagers.model.item.AddVoyagerItem

private inline fun AddVoyagerItemEquality(): (AddVoyagerItem, Any?) -> Boolean =
    { o1, o2 -> o1.equals(o2) }
