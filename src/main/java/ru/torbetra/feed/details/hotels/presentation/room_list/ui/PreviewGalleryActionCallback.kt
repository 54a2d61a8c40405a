/*
 * A shared callback that accepts any gallery preview action and discards it, so no handling or
 * reporting of that action happens.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list.ui

import ru.torbetra.feed.details.hotels.presentation.rooms.model.RoomsScreenV2Action

private object PreviewGalleryActionCallback : (RoomsScreenV2Action.GalleryPreviewAction) -> Unit {
    override fun invoke(action: RoomsScreenV2Action.GalleryPreviewAction) {
        // no-op
    }
}
