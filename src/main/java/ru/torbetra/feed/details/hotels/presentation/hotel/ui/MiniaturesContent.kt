/*
 * Fills a lazy list with one miniature per gallery photo and marks the one whose index equals the
 * selected image. A click selects that miniature, reports its position, and in a coroutine scrolls
 * the pager there after setting the flag that PreviewListScrollCollector checks.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.torbetra.feed.details.hotels.presentation.base.model.items.GalleryPhotoItem

private class MiniaturesContent(
    private val images: ImmutableList<GalleryPhotoItem>,
    private val selectedImage: MutableIntState,
    private val coroutineScope: CoroutineScope,
    private val onMiniatureClick: (position: Int) -> Unit,
    private val pagerScrollInProgress: MutableState<Boolean>,
    private val pagerState: PagerState,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.itemsIndexed(images) { index, image ->
            val isSelected = selectedImage.intValue == index

            FullScreenPreviewImage(
                image.mediumPhoto,
                isSelected,
                {
                    // The lines after launch do not wait for the scroll to finish.
                    coroutineScope.launch {
                        // The flag is set first, so the page change from this scroll skips the
                        // strip animation.
                        pagerScrollInProgress.value = true
                        pagerState.scrollToPage(index)
                    }
                    selectedImage.intValue = index
                    onMiniatureClick(index)
                },
            )
        }
    }
}
