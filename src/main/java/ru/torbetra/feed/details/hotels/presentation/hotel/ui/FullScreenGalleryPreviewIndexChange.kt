/*
 * Function object that takes a gallery image index and does nothing with it.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

internal object FullScreenGalleryPreviewIndexChange : (Int) -> Unit {
    override fun invoke(index: Int) = Unit
}
