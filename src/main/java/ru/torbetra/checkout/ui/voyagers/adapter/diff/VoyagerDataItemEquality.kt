/*
 * Returns a VoyagerDataItem comparer that calls equals on the first value.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.diff

import ru.torbetra.checkout.ui.voyagers.model.item.VoyagerDataItem

private inline fun VoyagerDataItemEquality(): (VoyagerDataItem, Any?) -> Boolean =
    { o1, o2 -> o1.equals(o2) }
