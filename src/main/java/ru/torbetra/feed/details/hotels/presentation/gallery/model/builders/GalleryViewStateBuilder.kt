/*
 * Builds the gallery screen's first view state.
 */
package ru.torbetra.feed.details.hotels.presentation.gallery.model.builders

import ru.torbetra.feed.details.hotels.presentation.gallery.model.GalleryViewState

internal interface GalleryViewStateBuilder {
    fun buildInitial(): GalleryViewState
}
