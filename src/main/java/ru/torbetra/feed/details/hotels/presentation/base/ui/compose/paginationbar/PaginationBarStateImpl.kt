/*
 * Backs each property with Compose snapshot state, so writing a page count, index or progress
 * recomposes whatever reads it.
 */
package ru.torbetra.feed.details.hotels.presentation.base.ui.compose.paginationbar

import androidx.compose.runtime.setValue
import androidx.compose.runtime.getValue
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

internal class PaginationBarStateImpl(
    countPages: Int = 0,
    pageIndex: Int = 0,
    progress: Float = 1f
) : PaginationBarState() {
    override var countPages: Int by mutableIntStateOf(countPages)
    override var pageIndex: Int by mutableIntStateOf(pageIndex)
    override var progress: Float by mutableFloatStateOf(progress)
    override val scrollAnimatable: Animatable<Float, AnimationVector1D> = Animatable(initialValue = 0f)
    override var scrollDirection: ScrollDirection by mutableStateOf(ScrollDirection.Forward)
    /**
     * Reads the pageIndex property already initialized above; moving this line above that
     * declaration would read an uninitialized delegate and fail during construction.
     */
    override var lastAnimatedPageIndex: Int by mutableIntStateOf(this.pageIndex)
}
