/*
 * Close action for the gallery preview: it hides the gallery window, then reports the selected
 * image index, read at click time, together with GalleryScreenType.GALLERY_PREVIEW. The
 * full-screen window is left as it is.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import androidx.compose.runtime.MutableIntState
import ru.torbetra.feed.details.hotels.analytics.param.GalleryScreenType
import ru.torbetra.kite.modal.ModalWindowState

internal class HotelGalleryPreviewCloseAction(
    private val galleryWindowState: ModalWindowState,
    private val onGalleryPreviewCloseClick: (Int, GalleryScreenType) -> Unit,
    private val selectedImageIndex: MutableIntState
) : Function0<Unit> {
    override fun invoke() {
        galleryWindowState.hide()
        onGalleryPreviewCloseClick(selectedImageIndex.intValue, GalleryScreenType.GALLERY_PREVIEW)
    }

}
