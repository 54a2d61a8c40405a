/*
 * Reports a tap on a miniature in the full-screen gallery by sending the header's image count
 * together with the tapped index.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list.ui

import ru.torbetra.feed.details.hotels.presentation.base.model.HotelRoomCardHeaderUiModel
import ru.torbetra.feed.details.hotels.presentation.rooms.model.RoomsScreenV2Action

internal class GalleryFullScreenMiniatureClickHandler(
    private val onGalleryPreviewAction: (RoomsScreenV2Action.GalleryPreviewAction) -> Unit,
    private val header: HotelRoomCardHeaderUiModel,
) : (Int) -> Unit {
    /**
     * With four images and a tap on index 0, this sends GalleryFullScreenMiniatureClick(4, 0).
     */
    override fun invoke(index: Int) {
        onGalleryPreviewAction(
            RoomsScreenV2Action.GalleryPreviewAction.GalleryFullScreenMiniatureClick(
                header.images.size,
                index,
            ),
        )
    }
}
