package ru.torbetra.checkout.ui.voyagers.mapper

import javax.inject.Inject

/** Renumbers a voyager item when another item is inserted into or removed from the list. */
class VoyagerDataItemIndexCalculator @Inject constructor() {

    /** Items at or after the inserted position move one place down. */
    fun calculateAfterInsert(index: Int, newItemIndex: Int): Int =
        if (index >= newItemIndex) index + 1 else index

    /** Items after the removed one move one place up. */
    fun calculateAfterRemove(index: Int, removedItemIndex: Int): Int =
        if (index > removedItemIndex) index - 1 else index
}
