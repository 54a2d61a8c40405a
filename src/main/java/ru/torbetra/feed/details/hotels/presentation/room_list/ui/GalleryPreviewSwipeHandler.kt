/*
 * Reports a swipe in the gallery preview as a swipe action. The action carries only the header's
 * image count, which is read each time a swipe is reported.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list.ui

import ru.torbetra.feed.details.hotels.presentation.base.model.HotelRoomCardHeaderUiModel
import ru.torbetra.feed.details.hotels.presentation.rooms.model.RoomsScreenV2Action

internal class GalleryPreviewSwipeHandler(
    private val onGalleryPreviewAction: (RoomsScreenV2Action.GalleryPreviewAction) -> Unit,
    private val header: HotelRoomCardHeaderUiModel,
) : () -> Unit {
    override fun invoke() {
        onGalleryPreviewAction(RoomsScreenV2Action.GalleryPreviewAction.GalleryPreviewSwipe(header.images.size))
    }
}
