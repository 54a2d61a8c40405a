/*
 * Collects default values for the carousel: the gap between pages, taken from
 * CarouselSize.layoutGap, and a fling behaviour. The fling behaviour forwards every argument to
 * Compose's PagerDefaults.flingBehavior, with snapDistance passed as pagerSnapDistance. Because
 * the CarouselState is handed to that pager API, it has to be usable as a PagerState.
 * flingBehavior is composable because its default decay spec comes from rememberSplineBasedDecay
 * and is remembered in the calling composition.
 */
package ru.torbetra.kite.carousel

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * Other files add members to this object as extensions, such as the page-count badge, so those
 * members are called through CarouselDefaults.
 */
object CarouselDefaults {
    /**
     * Read once when the object initialises, so it holds whatever CarouselSize.layoutGap is at
     * that moment.
     */
    val pageSpacing: Dp = CarouselSize.layoutGap

    /**
     * Creates a [TargetedFlingBehavior] with custom physics for a [Carousel].
     *
     * @param state the [CarouselState] to control the scrolling
     * @param snapDistance A way to control the snapping destination for this [CarouselState].
     * Defaults to snapping at most one page away.
     * @param decayAnimationSpec decay animation spec to use for decayed flings
     * @param snapAnimationSpec animation spec to use when the pager snaps after
     *   a fling
     * @param snapPositionalThreshold a percentage of the page size offset to change the page.
     * For example, if [snapPositionalThreshold] = 0.25 is passed, then in order to go to the next
     * page there has to be a fling and a scroll by at least 25 percents of the page size
     * amount. If there is a fling of a very high velocity, the next page could be reached
     * regardless of the [snapPositionalThreshold]. The [snapPositionalThreshold] should be
     * from 0 to 1 inclusive.
     */
    @Composable
    fun flingBehavior(
        state: CarouselState,
        snapDistance: PagerSnapDistance = PagerSnapDistance.atMost(1),
        decayAnimationSpec: DecayAnimationSpec<Float> = rememberSplineBasedDecay(),
        snapAnimationSpec: AnimationSpec<Float> = ScrollAnimationSpec,
        snapPositionalThreshold: Float = 0.5f
    ): TargetedFlingBehavior = PagerDefaults.flingBehavior(
        state = state,
        pagerSnapDistance = snapDistance,
        decayAnimationSpec = decayAnimationSpec,
        snapAnimationSpec = snapAnimationSpec,
        snapPositionalThreshold = snapPositionalThreshold
    )
}
