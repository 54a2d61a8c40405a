/*
 * Keeps every pagination bar value in Compose snapshot state, so composition reading it recomposes
 * on change, while scrollAnimatable carries a separate animated offset starting at 0.
 */
package ru.torbetra.kite.paginationbar

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

internal class PaginationBarStateImpl(
    countPages: Int = 0,
    pageIndex: Int = 0,
    progress: Float = 1f,
) : PaginationBarState() {
    override var countPages by mutableIntStateOf(countPages)
    override var pageIndex by mutableIntStateOf(pageIndex)
    override var progress by mutableFloatStateOf(progress)

    override val scrollAnimatable: Animatable<Float, AnimationVector1D> = Animatable(0f)
    override var scrollDirection by mutableStateOf(ScrollDirection.Forward)
    /**
     * Reads the pageIndex property already initialised above, so it starts equal to the
     * constructor's pageIndex.
     */
    override var lastAnimatedPageIndex by mutableIntStateOf(this.pageIndex)

    /**
     * Both indices get the same value, leaving no gap between the last animated page and the
     * current one.
     */
    override fun scrollWithoutAnimation(pageIndex: Int) {
        lastAnimatedPageIndex = pageIndex
        this.pageIndex = pageIndex
    }
}
