/*
 * Handles a tap on a gallery preview image: it finds the tapped photo's index, stores it in the
 * shared selected-index state, opens the full-screen window, then reports the index and image
 * type.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import androidx.compose.runtime.MutableIntState

import kotlinx.collections.immutable.ImmutableList

import ru.torbetra.feed.details.hotels.analytics.param.GalleryPreviewImageType
import ru.torbetra.feed.details.hotels.presentation.base.model.items.GalleryPhotoItem
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.kite.modal.ModalWindowState

internal class GalleryImageClickAction(
    private val selectedImageIndex: MutableIntState,
    private val images: ImmutableList<GalleryPhotoItem>,
    private val fullScreenWindowState: ModalWindowState,
    private val onGalleryPreviewImageClick: (Int, GalleryPreviewImageType) -> Unit,
) {

    operator fun invoke(clickedImage: Image, imageType: GalleryPreviewImageType) {
        // Matches on mediumPhoto and keeps the first hit, so with images [a, b, c] a tap on b
        // gives 1; an image not in the list gives -1.
        selectedImageIndex.intValue = images.indexOfFirst { it.mediumPhoto == clickedImage }
        fullScreenWindowState.show()
        // The callback gets the value just stored, read after show().
        onGalleryPreviewImageClick(selectedImageIndex.intValue, imageType)
    }
}
