/*
 * Reports a back click from the gallery preview by pairing the header's image count with the index
 * passed in.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list.ui

import ru.torbetra.feed.details.hotels.presentation.base.model.HotelRoomCardHeaderUiModel
import ru.torbetra.feed.details.hotels.presentation.rooms.model.RoomsScreenV2Action

internal class GalleryPreviewBackClickHandler(
    private val onGalleryPreviewAction: (RoomsScreenV2Action.GalleryPreviewAction) -> Unit,
    private val header: HotelRoomCardHeaderUiModel,
) : (Int) -> Unit {
    /**
     * The index is forwarded exactly as given and is never checked against the image count.
     */
    override fun invoke(index: Int) {
        onGalleryPreviewAction(
            RoomsScreenV2Action.GalleryPreviewAction.GalleryPreviewBackClick(
                header.images.size,
                index,
            ),
        )
    }
}
