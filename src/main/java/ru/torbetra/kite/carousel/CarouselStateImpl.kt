/*
 * Pager state whose page count comes from a swappable lambda and whose scroll behavior can change
 * at runtime. In infinite modes the pager reports a huge page count, and pager indices are folded
 * back onto real pages with modulo arithmetic. The companion saver stores the current page, an
 * offset clamped to [-0.5, 0.5], the pager count and the behavior's int value, and restore
 * rebuilds the state from that list in the same order.
 */
package ru.torbetra.kite.carousel

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.setValue

@OptIn(ExperimentalFoundationApi::class)
internal class CarouselStateImpl(
    initialPage: Int = 0,
    initialPageOffsetFraction: Float = 0f,
    countPages: () -> Int,
    initScrollBehavior: CarouselScrollBehavior,
) : CarouselState(
    initialPage = calcInitialPositionForPager(
        initialPage = initialPage,
        pageCount = countPages.invoke(),
        scrollBehavior = initScrollBehavior
    ),
    initialPageOffsetFraction = initialPageOffsetFraction
) {
    /**
     * The lambda is invoked on every read, and Compose state lets reads in composition react when
     * a new lambda is assigned.
     */
    var pageCountState by mutableStateOf(countPages)

    var scrollBehavior by mutableStateOf(initScrollBehavior)

    /**
     * With 5 pages in an infinite mode this returns Int.MAX_VALUE. With 5 pages in the default
     * mode it returns 5.
     */
    override val pageCount: Int get() =
        calcPagesCountForPager(
            pageCount = pageCountState.invoke(),
            scrollBehavior = scrollBehavior
        )

    override val uniquePageCount: Int get() = pageCountState.invoke()

    /**
     * coerceAtLeast(1) prevents division by zero when there are no pages. For example, pager index
     * 1073741822 with 5 pages maps to 2.
     */
    override val currentPageInUnique: Int get() {
        return if (scrollBehavior == CarouselScrollBehavior.Default) currentPage
        else currentPage % pageCountState.invoke().coerceAtLeast(1)
    }

    /**
     * This is plain modulo, so pager position 7 with 5 unique pages gives 2.
     */
    override fun calcUniquePagePosition(pagerPosition: Int): Int =
        pagerPosition % uniquePageCount

    companion object {
        val saver = listSaver<CarouselStateImpl, Any>(
            save = {
                listOf<Any>(
                    it.currentPage,
                    it.currentPageOffsetFraction.coerceIn(-0.5f, 0.5f),
                    it.pageCount,
                    it.scrollBehavior.value
                )
            },
            restore = {
                CarouselStateImpl(
                    initialPage = it[0] as Int,
                    initialPageOffsetFraction = it[1] as Float,
                    countPages = { it[2] as Int },
                    initScrollBehavior = CarouselScrollBehavior.getByValue(it[3] as Int)
                )
            }
        )
    }
}
