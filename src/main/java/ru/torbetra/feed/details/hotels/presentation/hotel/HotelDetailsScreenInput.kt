/*
 * Inputs sent to the hotel details screen; the only one reports a gallery image-number change.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel

sealed class HotelDetailsScreenInput {
    data class OnGalleryScreenChanges(val currentImageNumber: Int) : HotelDetailsScreenInput()
}
