/*
 * Renders the modal header's close button and hands it a GalleryPreviewCloseAction built from the
 * gallery window state, the close callback and the shared selected-index holder.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember

import ru.torbetra.feed.details.hotels.analytics.param.GalleryScreenType
import ru.torbetra.kite.modal.CloseButton
import ru.torbetra.kite.modal.ModalHeaderDefaults
import ru.torbetra.kite.modal.ModalWindowState

internal class GalleryCloseButton(
    private val galleryWindowState: ModalWindowState,
    private val onGalleryPreviewCloseClick: (count: Int, screenType: GalleryScreenType) -> Unit,
    private val selectedImageIndex: MutableIntState
) {

    @Composable
    operator fun invoke() {
        ModalHeaderDefaults.CloseButton(
            onClick = remember(galleryWindowState, onGalleryPreviewCloseClick) {
                GalleryPreviewCloseAction(galleryWindowState, onGalleryPreviewCloseClick, selectedImageIndex)
            }
        )
    }
}
