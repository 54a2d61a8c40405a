/*
 * When an image loads successfully, gives the zoom state the painter's intrinsic size and then
 * enables zoom.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter
import net.engawapg.lib.zoomable.ZoomState

private class ContentSizeUpdater(
    private val zoomState: ZoomState,
    private val zoomEnabled: MutableState<Boolean>,
) : (AsyncImagePainter.State.Success) -> Unit {
    override fun invoke(state: AsyncImagePainter.State.Success) {
        zoomState.contentSize = state.painter.intrinsicSize

        // Zoom is enabled only after the size is set, so it starts with known content bounds.
        zoomEnabled.value = true
    }
}
