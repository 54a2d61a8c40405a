/*
 * Back action for the full-screen viewer: it hides the full-screen window, then passes the current
 * selected image index, read at click time, to the callback.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import androidx.compose.runtime.MutableIntState
import ru.torbetra.kite.modal.ModalWindowState

internal class HotelGalleryBackClickAction(
    private val fullScreenWindowState: ModalWindowState,
    private val onGalleryPreviewBackClick: (Int) -> Unit,
    private val selectedImageIndex: MutableIntState
) : Function0<Unit> {
    override fun invoke() {
        fullScreenWindowState.hide()
        onGalleryPreviewBackClick(selectedImageIndex.intValue)
    }

}
