/*
 * Lets carousel controls start animated page jumps from a coroutine scope. It also exposes an
 * observable flag while such a jump runs. Each call launches its own coroutine that moves the
 * shared CarouselState by a signed number of pages.
 */
package ru.torbetra.kite.carousel

import androidx.compose.foundation.layout.LayoutScopeMarker
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A scope that provides imperative scrolling actions for a [Carousel].
 *
 * @property carouselState The internal state holders to read current positions or pages count.
 */
@LayoutScopeMarker
class CarouselScrollButtonScope internal constructor(
    private var scope: CoroutineScope,
    private val carouselState: CarouselState,
) {
    /**
     * Triggers an animated scroll in the specified [scrollDirection].
     * The movement is based on the current page and the [countPages] offset.
     *
     * @param scrollDirection The direction of the scroll (Forward or Backward).
     * @param countPages The number of pages to shift. Defaults to 1.
     */
    fun animatedScroll(
        scrollDirection: CarouselScrollDirection,
        countPages: Int = 1
    ) {
        // The scroll runs in a launched coroutine, so this function returns at once and does not
        // wait for the animation.
        scope.launch {
            // The flag is set before the animation starts and cleared once it completes or is
            // cancelled, so readers see it true for the whole length of the move.
            autoScrollActive = true
            try {
                // The target page is currentPage plus countPages times the direction sign. For
                // example, page 3 with countPages 2 going Backward targets 3 + 2 × -1 = 1.
                carouselState.animateScrollToPage(
                    page = carouselState.currentPage + countPages * scrollDirection.value,
                    animationSpec = ScrollAnimationSpec,
                )
            } finally {
                autoScrollActive = false
            }
        }
    }

    /**
     * Backed by Compose state, so composables that read this flag recompose when a scroll starts
     * or finishes.
     */
    internal var autoScrollActive by mutableStateOf(value = false)
}
