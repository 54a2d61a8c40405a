/*
 * Reports a close click in the gallery by sending the image count, the index passed in and the
 * type of gallery screen that was closed.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list.ui

import ru.torbetra.feed.details.hotels.analytics.param.GalleryScreenType
import ru.torbetra.feed.details.hotels.presentation.base.model.HotelRoomCardHeaderUiModel
import ru.torbetra.feed.details.hotels.presentation.rooms.model.RoomsScreenV2Action

internal class GalleryPreviewCloseClickHandler(
    private val onGalleryPreviewAction: (RoomsScreenV2Action.GalleryPreviewAction) -> Unit,
    private val header: HotelRoomCardHeaderUiModel,
) : (Int, GalleryScreenType) -> Unit {
    /**
     * With six images and index 3, the action sent is GalleryPreviewCloseClick(6, 3, screenType).
     */
    override fun invoke(index: Int, screenType: GalleryScreenType) {
        onGalleryPreviewAction(
            RoomsScreenV2Action.GalleryPreviewAction.GalleryPreviewCloseClick(
                header.images.size,
                index,
                screenType,
            ),
        )
    }
}
