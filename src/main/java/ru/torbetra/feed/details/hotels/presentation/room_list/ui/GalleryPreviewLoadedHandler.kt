/*
 * Reports that the gallery preview has loaded by sending a loaded action with the header's image
 * count to the action callback.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list.ui

import ru.torbetra.feed.details.hotels.presentation.base.model.HotelRoomCardHeaderUiModel
import ru.torbetra.feed.details.hotels.presentation.rooms.model.RoomsScreenV2Action

internal class GalleryPreviewLoadedHandler(
    private val onGalleryPreviewAction: (RoomsScreenV2Action.GalleryPreviewAction) -> Unit,
    private val header: HotelRoomCardHeaderUiModel,
) : () -> Unit {
    /**
     * The count is read on each call, so a header with three images yields
     * GalleryPreviewLoaded(3).
     */
    override fun invoke() {
        onGalleryPreviewAction(
            RoomsScreenV2Action.GalleryPreviewAction.GalleryPreviewLoaded(
                header.images.size,
            ),
        )
    }
}
