/*
 * Goes to the next slide but never past the story's last slide.
 */
package ru.torbetra.story.presentation.details.ui

import kotlin.math.min
import ru.torbetra.story.presentation.details.model.item.StoryUiModel

internal suspend fun scrollToNextSlideCapped(storyScreenState: StoryScreenState, story: StoryUiModel) {
    // With 5 slides at index 4, min(5, 4) stays on 4.
    storyScreenState.slidesPagerState.scrollToPage(min(storyScreenState.currentSlideIndex + 1, story.slides.lastIndex))
}
