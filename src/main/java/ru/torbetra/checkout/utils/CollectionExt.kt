/*
 * Small collection helpers of the checkout screens: a non-empty list grown by one element, a list
 * grown by an element that may be missing, and an element's position that may be missing.
 */
package ru.torbetra.checkout.utils

import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.list.NonEmptyListImpl

operator fun <T> NonEmptyList<T>.plus(element: T): NonEmptyList<T> =
    NonEmptyListImpl((this as List<T>) + element)

// A null element is skipped, so optional items can be appended without a check at each call.
operator fun <T> MutableCollection<in T>.plusAssign(element: T?) {
    if (element != null) add(element)
}

fun <T> getItemPositionOrNull(items: List<T>, item: T): Int? =
    items.indexOf(item).takeIf { it >= 0 }
