/*
 * Adapts a no-argument callback into a listener for a successful image load, calling the callback
 * and ignoring the success state it receives.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import coil.compose.AsyncImagePainter

internal class GalleryImageLoadedListener(
    private val onImageLoaded: () -> Unit,
) : (AsyncImagePainter.State.Success) -> Unit {
    override fun invoke(state: AsyncImagePainter.State.Success) = onImageLoaded()
}
