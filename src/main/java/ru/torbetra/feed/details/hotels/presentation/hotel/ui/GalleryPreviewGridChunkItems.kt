/*
 * Renders one row of a chunked gallery grid in a lazy list, choosing the layout by index: even
 * rows show a pair of images with the small type, odd rows show one image with the big type. The
 * row's clip shape depends on its position. The first row gets rounded top corners and the last
 * row of imagesChunked gets rounded bottom corners. Clicks are forwarded with the image type, and
 * successful loads go to onImageLoaded.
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
import ru.torbetra.kite.shape.RoundedCornerShape
import ru.torbetra.kite.shape.RoundedCorners

internal class GalleryPreviewGridChunkItems(
    private val items: List<ImmutableList<Image>>,
    private val imagesChunked: ImmutableList<ImmutableList<Image>>,
    private val onImageClick: (Image, GalleryPreviewImageType) -> Unit,
    private val onImageLoaded: () -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The row comes from items, but the last-row test uses imagesChunked, so bottom corners
        // appear only when both lists have the same length.
        val item = items[index]
        // Only the first and the last chunk get rounded corners.
        val shape = when (index) {
            // The when branches are checked in order, so with a single row, index 0 matches here
            // first and gets only top corners.
            0 -> RoundedCornerShape(16.dp, RoundedCorners.Top)
            imagesChunked.lastIndex -> RoundedCornerShape(16.dp, RoundedCorners.Bottom)
            else -> RoundedCornerShape(0.dp)
        }

        // For example, with four rows, index 0 is a top-rounded pair, 1 a square single image, 2 a
        // square pair and 3 a bottom-rounded single image.
        if (index % 2 == 0) {
            DoubleImage(
                images = item,
                onImageClick = { onImageClick(it, GalleryPreviewImageType.SMALL) },
                onImageLoaded = onImageLoaded,
                modifier = Modifier
                    .clip(shape),
            )
        } else {
            // Only the first image of an odd row is shown, and an empty row throws
            // NoSuchElementException.
            val current = item.run { first() }
            SingleImage(
                image = current,
                onImageClick = { onImageClick(it, GalleryPreviewImageType.BIG) },
                onImageLoaded = onImageLoaded,
                modifier = Modifier
                    .clip(shape),
            )
        }
    }
}
