/*
 * Click action that hides the gallery window and then the full-screen window, in that order, with
 * no callback.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import ru.torbetra.kite.modal.ModalWindowState

internal class HotelGalleryFooterCloseAction(
    private val galleryWindowState: ModalWindowState,
    private val fullScreenWindowState: ModalWindowState
) : Function0<Unit> {
    override fun invoke() {
        galleryWindowState.hide()
        fullScreenWindowState.hide()
    }

}
