/*
 * On a gallery image click, this first runs the caller's callback and then shows the gallery modal
 * window.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list.ui

import ru.torbetra.kite.modal.ModalWindowState

internal class GalleryImageClickHandler(
    private val onImageClick: () -> Unit,
    private val galleryWindowState: ModalWindowState,
) : (Int) -> Unit {
    /**
     * The clicked index is not used.
     */
    override fun invoke(index: Int) {
        onImageClick()
        galleryWindowState.show()
    }
}
