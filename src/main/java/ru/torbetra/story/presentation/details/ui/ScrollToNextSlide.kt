/*
 * Jumps the slide pager to the page after currentSlideIndex, without animation.
 */
package ru.torbetra.story.presentation.details.ui

internal suspend fun scrollToNextSlide(storyScreenState: StoryScreenState) {
    storyScreenState.slidesPagerState.scrollToPage(storyScreenState.currentSlideIndex + 1)
}
