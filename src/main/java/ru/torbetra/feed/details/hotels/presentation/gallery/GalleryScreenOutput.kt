/*
 * Events the gallery sends out; Close reports the image number in view and the source screen type.
 */
package ru.torbetra.feed.details.hotels.presentation.gallery

import ru.torbetra.feed.details.hotels.domain.base.HotelDetailsScreenType

sealed class GalleryScreenOutput {

    data class Close(
        val currentImageNumber: Int,
        val sourceScreenType: HotelDetailsScreenType,
    ) : GalleryScreenOutput()
}
