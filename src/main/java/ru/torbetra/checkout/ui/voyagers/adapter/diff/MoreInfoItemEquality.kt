/*
 * Provides a MoreInfoItem comparer that simply calls equals on the first argument.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.diff

import ru.torbetra.checkout.ui.base.model.item.MoreInfoItem

private inline fun MoreInfoItemEquality(): (MoreInfoItem, Any?) -> Boolean =
    { o1, o2 -> o1.equals(o2) }
