/*
 * Click action that hides the gallery window, then the full-screen window; it reports nothing to
 * any callback.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import ru.torbetra.kite.modal.ModalWindowState

internal class HotelGalleryCloseAllAction(
    private val galleryWindowState: ModalWindowState,
    private val fullScreenWindowState: ModalWindowState
) : Function0<Unit> {
    override fun invoke() {
        galleryWindowState.hide()
        fullScreenWindowState.hide()
    }

}
