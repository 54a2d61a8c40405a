/*
 * Renders a fixed-height, horizontally swipeable image gallery for a hotel room card, with a
 * "current / total" badge in the bottom-end corner. The two list-based overloads create a
 * PagerState sized to the image list and pass it to the PagerState-based overload, which draws the
 * pager and the badge. The richer overload also reports taps with the visible page index and
 * reports page changes after the first page. Each page loads its image through a painter that uses
 * a constraints-based size resolver and a cropping scale.
 */
package ru.torbetra.feed.details.hotels.presentation.base.ui.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.drop
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.solution.foundation.presentation.extensions.ConstraintsSizeResolver
import ru.torbetra.feed.solution.foundation.presentation.extensions.rememberPainter
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image as ResourceImage

@Composable
fun HotelRoomCardGallery(
    images: ImmutableList<ResourceImage>,
    onImageClick: (Int) -> Unit,
    onImageSwiped: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The page count lambda reads images.size, so the pager's page count follows the size of the
    // list that was passed in.
    val pagerState = rememberPagerState { images.size }
    // The effect below runs for as long as the composable stays in composition, so it reads the
    // callback through updated state and always calls the newest lambda without restarting the
    // collection.
    val updatedOnPageChange by rememberUpdatedState(onImageSwiped)
    // snapshotFlow emits only when currentPage differs from the last value it emitted, so reading
    // the same page again reports nothing.
    LaunchedEffect(true) {
        // The initial page is skipped so only page changes are reported.
        snapshotFlow { pagerState.currentPage }
            .drop(1)
            .collect { updatedOnPageChange(it) }
    }
    HotelRoomCardGallery(
        pagerState = pagerState,
        modifier = modifier.clickable { onImageClick(pagerState.currentPage) },
        image = { page ->
            GalleryImage(images[page])
        },
    )
}

/**
 * Same layout as above, but with no tap or swipe callbacks.
 */
@Composable
fun HotelRoomCardGallery(
    images: ImmutableList<ResourceImage>,
    modifier: Modifier = Modifier,
) {
    val pagerState = rememberPagerState { images.size }
    HotelRoomCardGallery(
        pagerState = pagerState,
        modifier = modifier,
        image = { page ->
            GalleryImage(images[page])
        },
    )
}

@Composable
fun HotelRoomCardGallery(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    image: @Composable (Int) -> Unit,
) {
    // The height is fixed at 160.dp, and each page fills it through fillMaxSize in GalleryImage.
    Box(
        modifier = modifier.height(160.dp),
        contentAlignment = Alignment.Center,
    ) {
        HorizontalPager(
            state = pagerState,
            userScrollEnabled = pagerState.pageCount > 1,
        ) { page ->
            image(page)
        }
        // The counter is one-based: page index 0 of 10 shows "1 / 10", and it is hidden when there
        // is only one page.
        if (pagerState.pageCount > 1) {
            ImageCounter(
                current = pagerState.currentPage + 1,
                total = pagerState.pageCount,
                modifier =
                    Modifier
                        .align(Alignment.BottomEnd)
                        .padding(horizontal = 12.dp, vertical = 8.dp),
            )
        }
    }
}

@Composable
private fun GalleryImage(
    image: ResourceImage,
    modifier: Modifier = Modifier,
) {
    // The same resolver is passed to the painter and chained into the image modifier, so it is
    // remembered to keep one instance across recompositions.
    val sizeResolver = remember { ConstraintsSizeResolver() }
    val painter =
        image.rememberPainter(
            scale = ContentScale.Crop,
            resolver = sizeResolver,
        )
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier.then(sizeResolver).fillMaxSize(),
        contentScale = ContentScale.Crop,
    )
}

@Composable
private fun ImageCounter(
    current: Int,
    total: Int,
    modifier: Modifier = Modifier,
) {
    // animateContentSize, applied after the padding, smooths the change in badge width when the
    // digit count changes, as from "9 / 10" to "10 / 10".
    Text(
        text = "$current / $total",
        modifier =
            modifier
                .background(
                    TutuTheme.colors.blackberry.copy(alpha = 0.4f),
                    RoundedCornerShape(6.dp),
                ).padding(horizontal = 6.dp, vertical = 4.dp)
                .animateContentSize(),
        color = TutuTheme.colors.icecream,
        maxLines = 1,
        style = TutuTextStyles.roboto11,
    )
}

@Composable
fun HotelRoomCardGalleryPreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(5.dp),
    ) {
        // One page shows the gallery without a counter and with swiping off, and ten pages show
        // both.
        arrayOf(1, 10).forEach { pageCount ->
            val pagerState = rememberPagerState { pageCount }
            HotelRoomCardGallery(
                pagerState = pagerState,
                image = {
                    Box(
                        modifier =
                            Modifier
                                .fillMaxSize()
                                .background(Color.Blue),
                    )
                },
            )
        }
    }
}
