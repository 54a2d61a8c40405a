/*
 * A one-shot guard that calls onGalleryPreviewLoaded only on the first invocation.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import androidx.compose.runtime.MutableState

internal class GalleryFirstImageLoadedAction(
    private val isFirstImageLoaded: MutableState<Boolean>,
    private val onGalleryPreviewLoaded: () -> Unit
) {
    operator fun invoke() {
        if (!isFirstImageLoaded.value) {
            // The flag is set after the callback, so if the callback throws, the next call tries
            // again.
            onGalleryPreviewLoaded()
            isFirstImageLoaded.value = true
        }
    }
}
