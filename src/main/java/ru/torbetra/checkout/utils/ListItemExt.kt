/*
 * Extension helpers that return edited copies of ListItem lists and never change the receiver.
 * Items are found either by type through a reified parameter or by equality. When the index or
 * item does not match, the replace helpers return the receiver itself instead of a copy.
 */
package ru.torbetra.checkout.utils

import ru.torbetra.foundation.presentation.model.ListItem

/**
 * Returns the index of the first element whose runtime type is T, or -1 when none matches.
 */
inline fun <reified T : ListItem> List<ListItem>.indexOf(): Int {
    return indexOfFirst { it is T }
}

fun <T : ListItem> List<T>.replaceItemSafe(item: T, newItem: T): List<T> {
    // Replaces only the first element equal to item; if there is none, indexOf gives -1 and the
    // same list comes back.
    return indexOf(item).takeIf { it != -1 }?.let { replaceItem(it, newItem) } ?: this
}

inline fun <reified T : ListItem> List<ListItem>.replaceItemSafe(
    @androidx.annotation.IntRange(from = 0) itemIndex: Int,
    newItem: (T) -> T
): List<ListItem> {
    // Returns the receiver unchanged when the index is out of range or the element there is not a
    // T; for example, index 5 on a three-item list gives null from getOrNull.
    return getOrNull(itemIndex)
        .let { it as? T }
        ?.let { newItem(it) }
        ?.let { toMutableList().apply { set(itemIndex, it) } }
        ?: this
}

private fun <T : ListItem> List<T>.replaceItem(
    @androidx.annotation.IntRange(from = 0) itemIndex: Int,
    newItem: T
): List<T> {
    return toMutableList().apply {
        set(itemIndex, newItem)
    }
}

fun <T : ListItem> List<T>.addItem(
    @androidx.annotation.IntRange(from = 0) itemIndex: Int,
    newItem: T
): List<T> {
    return toMutableList().apply {
        // An index equal to size appends, and a larger index makes ArrayList.add throw
        // IndexOutOfBoundsException.
        add(itemIndex, newItem)
    }
}

inline fun <reified T : ListItem> List<ListItem>.mapInstanceOf(
    condition: (T) -> Boolean = { true },
    mapper: (T) -> T
): List<ListItem> {
    // Always returns a new list of the same size; mapper runs only on T elements that pass
    // condition.
    return this.map { listItem ->
        if (listItem is T && condition(listItem)) {
            mapper(listItem)
        } else {
            listItem
        }
    }
}
