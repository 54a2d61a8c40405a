/*
 * Close action for the gallery preview. It hides both the gallery window and the full-screen
 * window, then reports the close with the currently selected image index and the gallery screen
 * type.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import androidx.compose.runtime.MutableIntState
import ru.torbetra.feed.details.hotels.analytics.param.GalleryScreenType
import ru.torbetra.kite.modal.ModalWindowState

internal class GalleryPreviewCloseAction(
    private val galleryWindowState: ModalWindowState,
    private val fullScreenWindowState: ModalWindowState,
    private val onGalleryPreviewCloseClick: (index: Int, screenType: GalleryScreenType) -> Unit,
    private val selectedImageIndex: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        galleryWindowState.hide()
        fullScreenWindowState.hide()
        // The index is read from the mutable state at the moment of invoking, so it reflects the
        // latest selection rather than the value when the action was created.
        onGalleryPreviewCloseClick(selectedImageIndex.intValue, GalleryScreenType.GALLERY)
    }
}
