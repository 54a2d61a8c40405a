/*
 * Turns a two-argument key function into one that takes only an index, by looking up the item at
 * that index.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

internal class GalleryPreviewGridKey(
    private val key: (index: Int, item: Any?) -> (Any),
    private val items: List<Any?>,
) : (Int) -> (Any) {
    override fun invoke(index: Int): Any = key(index, items[index])
}
