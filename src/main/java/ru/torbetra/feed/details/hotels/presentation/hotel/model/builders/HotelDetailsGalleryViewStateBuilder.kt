package ru.torbetra.feed.details.hotels.presentation.hotel.model.builders

import javax.inject.Inject

import ru.torbetra.feed.details.hotels.domain.hotel.models.HotelDetails
import ru.torbetra.feed.details.hotels.presentation.base.model.items.GalleryPhotoItem
import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewState
import ru.torbetra.feed.solution.foundation.R
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class HotelDetailsGalleryViewStateBuilder @Inject constructor() {

    fun build(details: HotelDetails): HotelDetailsViewState.GalleryState {
        // Indexes follow the source order starting at 0, so three images yield items 0, 1 and 2.
        val photoItems = details.images
            .mapIndexed { idx, image ->
                GalleryPhotoItem(
                    index = idx,
                    mediumPhoto = Image.Url(image.mediumUrl),
                    largePhoto = Image.Url(image.largeUrl),
                )
            }
            .ifEmpty {
                listOf(
                    GalleryPhotoItem(
                        index = 0,
                        mediumPhoto = Image.Resource(imageResId = R.drawable.fdfn_hotel_gallery_no_photo),
                        largePhoto = Image.Resource(imageResId = R.drawable.fdfn_hotel_gallery_no_photo)
                    )
                )
            }
        // Decided from the source images rather than the photo items, which are never empty
        // because of the fallback above.
        val showButton = details.images.isNotEmpty()
        return HotelDetailsViewState.GalleryState(
            images = photoItems,
            initImgIndex = GALLERY_IMG_INIT_INDEX,
            hasImages = showButton,
            rawImagesList = details.images,
        )
    }

    private companion object {
        /**
         * The gallery always opens on the first item, which is either the first image or the
         * no-photo placeholder.
         */
        const val GALLERY_IMG_INIT_INDEX = 0
    }
}
