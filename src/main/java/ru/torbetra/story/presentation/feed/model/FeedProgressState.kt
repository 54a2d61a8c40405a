/*
 * Feed display states, where only Success carries the story previews to render and the others
 * carry no data.
 */
package ru.torbetra.story.presentation.feed.model

sealed interface FeedProgressState {
    data object Hidden : FeedProgressState
    data object Empty : FeedProgressState
    data object Loading : FeedProgressState
    data class Success(val previews: List<StoryPreviewUiModel>) : FeedProgressState
}
