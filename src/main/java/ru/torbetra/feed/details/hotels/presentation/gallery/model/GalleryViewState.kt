/*
 * This immutable screen state currently holds only the toolbar title.
 */
package ru.torbetra.feed.details.hotels.presentation.gallery.model

import ru.torbetra.foundation.presentation.model.TextUiModel

data class GalleryViewState(
    val toolbarState: ToolbarState,
) {
    data class ToolbarState(val title: TextUiModel)
}
