/*
 * Goes to the previous slide, never below page 0.
 */
package ru.torbetra.story.presentation.details.ui

import kotlin.math.max

internal suspend fun scrollToPreviousSlideFloored(storyScreenState: StoryScreenState) {
    // At index 0, max(0, -1) stays on 0.
    storyScreenState.slidesPagerState.scrollToPage(max(0, storyScreenState.currentSlideIndex - 1))
}
