/*
 * Jumps the slide pager to the page before currentSlideIndex, without animation.
 */
package ru.torbetra.story.presentation.details.ui

internal suspend fun scrollToPreviousSlide(storyScreenState: StoryScreenState) {
    storyScreenState.slidesPagerState.scrollToPage(storyScreenState.currentSlideIndex - 1)
}
