/*
 * A horizontal pager over a gallery's images: each page draws its image through the caller's
 * content, a tap reports the page's index, each settled swipe to another page reports the new
 * index, and a "page / count" badge can show in the corner.
 */
package ru.torbetra.feed.details.hotels.presentation.base.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import ru.torbetra.kite.text.Text

/**
 * The pager only indexes the list and hands each element to content, so T is whatever content
 * knows how to draw. onImageSwiped defaults to onImageSwipe, so a caller that passes only
 * onImageSwipe still gets swipe reports.
 */
@Composable
internal fun <T> ImageGalleryPager(
    images: List<T>,
    onImageClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    onImageSwipe: (Int) -> Unit = {},
    onImageSwiped: (Int) -> Unit = onImageSwipe,
    showPageNumber: Boolean = false,
    initialPage: Int = 0,
    content: @Composable (T) -> Unit,
) {
    // The page-count lambda reads images.size each time it is queried, so a changed list changes
    // the count. initialPage is used only when the state is first remembered.
    val pagerState = rememberPagerState(initialPage = initialPage) { images.size }
    LaunchedEffect(pagerState) {
        // settledPage changes only once a swipe or scroll comes to rest. distinctUntilChanged
        // drops repeated values, and drop(1) skips the starting page, so a pager opened at page 2
        // reports nothing until the user settles on a different page.
        snapshotFlow { pagerState.settledPage }.distinctUntilChanged().drop(1).collect(onImageSwiped)
    }
    Box(modifier = modifier) {
        HorizontalPager(state = pagerState) { page ->
            Box(modifier = Modifier.clickable { onImageClick(page) }) {
                content(images[page])
            }
        }
        // The badge is skipped for an empty list, which would otherwise read "1 / 0". currentPage
        // counts from 0, hence the +1: on the third of five images it shows "3 / 5". currentPage
        // follows the drag, so the badge updates before the page settles.
        if (showPageNumber && images.isNotEmpty()) {
            Text(
                text = "${pagerState.currentPage + 1} / ${images.size}",
                color = Color.White,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(8.dp)
                    .background(Color(0x99000000), RoundedCornerShape(8.dp))
                    .padding(horizontal = 6.dp, vertical = 2.dp),
            )
        }
    }
}
