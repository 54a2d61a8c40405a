/*
 * Renders one lazy-list item showing a single image from the given list, clipped to 16dp rounded
 * corners. A click on the image is passed to the outer click callback with the big preview type,
 * and a successful load goes to onImageLoaded. The scope argument is not used.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.feed.details.hotels.analytics.param.GalleryPreviewImageType
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image

internal class GalleryPreviewGridItem(
    private val images: ImmutableList<Image>,
    private val onImageClick: (Image, GalleryPreviewImageType) -> Unit,
    private val onImageLoaded: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The list must not be empty, because first() throws NoSuchElementException on an empty
        // list; only the first image is ever shown.
        val item = images.first()
        SingleImage(
            image = item,
            onImageClick = { onImageClick(it, GalleryPreviewImageType.BIG) },
            onImageLoaded = onImageLoaded,
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp)),
        )
    }
}
