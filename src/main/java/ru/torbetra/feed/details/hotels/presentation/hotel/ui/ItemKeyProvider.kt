/*
 * Turns an index-and-item key function into an index-only one by reading the item from the list.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

private class ItemKeyProvider(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
