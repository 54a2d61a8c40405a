/*
 * Watches image painter states and calls onImageError for every Error state it receives. Loading
 * and success states are ignored.
 */
package ru.torbetra.story.presentation.details.ui

import coil.compose.AsyncImagePainter
import kotlinx.coroutines.flow.FlowCollector

private class ImageErrorCollector(private val onImageError: () -> Unit) : FlowCollector<AsyncImagePainter.State> {
    override suspend fun emit(value: AsyncImagePainter.State) {
        if (value is AsyncImagePainter.State.Error) {
            onImageError()
        }
    }
}
