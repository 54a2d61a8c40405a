/*
 * Gives the content type for each index, always returning null, so every item shares one content
 * type.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

internal class GalleryPreviewGridContentType(
    private val items: List<Any?>,
) : (Int) -> (Any?) {
    override fun invoke(index: Int): Any? {
        // This lookup still throws for an index outside the list.
        items[index]
        // Items have no distinct content type.
        return null
    }
}
