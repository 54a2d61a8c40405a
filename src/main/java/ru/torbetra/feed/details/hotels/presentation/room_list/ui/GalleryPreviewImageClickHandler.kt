/*
 * Reports a tap on a gallery preview image by sending one click action with the image count, the
 * tapped index and the image type.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list.ui

import ru.torbetra.feed.details.hotels.analytics.param.GalleryPreviewImageType
import ru.torbetra.feed.details.hotels.presentation.base.model.HotelRoomCardHeaderUiModel
import ru.torbetra.feed.details.hotels.presentation.rooms.model.RoomsScreenV2Action

internal class GalleryPreviewImageClickHandler(
    private val onGalleryPreviewAction: (RoomsScreenV2Action.GalleryPreviewAction) -> Unit,
    private val header: HotelRoomCardHeaderUiModel,
) : (Int, GalleryPreviewImageType) -> Unit {
    /**
     * The arguments pass through unchanged, so for a five-image header a tap on index 2 sends
     * GalleryPreviewImageClick(5, 2, imageType).
     */
    override fun invoke(index: Int, imageType: GalleryPreviewImageType) {
        onGalleryPreviewAction(
            RoomsScreenV2Action.GalleryPreviewAction.GalleryPreviewImageClick(
                header.images.size,
                index,
                imageType,
            ),
        )
    }
}
