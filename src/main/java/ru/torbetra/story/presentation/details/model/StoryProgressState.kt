/*
 * Tracks the loading progress of one story. Only Success holds the story content, and its
 * startSlideIndex may be null.
 */
package ru.torbetra.story.presentation.details.model

import ru.torbetra.story.presentation.details.model.item.StoryUiModel

sealed interface StoryProgressState {
    data object Error : StoryProgressState
    data object Loading : StoryProgressState
    data object NotFound: StoryProgressState

    data object Empty: StoryProgressState

    data class Success(val story: StoryUiModel, val startSlideIndex: Int?) : StoryProgressState
}
