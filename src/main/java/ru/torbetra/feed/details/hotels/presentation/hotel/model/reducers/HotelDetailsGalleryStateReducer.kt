/*
 * Records which gallery image to open first, and only for loaded content.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.model.reducers

import javax.inject.Inject

import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewState.ContentState
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class HotelDetailsGalleryStateReducer @Inject constructor() {

    fun reduce(
        prevState: ContentState,
        initImgIndex: Int,
    ): ContentState {
        // Only galleryState changes; the content list is not rebuilt. Any non-Data state is
        // returned as is.
        return when (prevState) {
            is ContentState.Data -> {
                prevState.copy(
                    galleryState = prevState.galleryState.copy(initImgIndex = initImgIndex),
                )
            }

            else -> prevState
        }
    }
}
