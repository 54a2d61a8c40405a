/*
 * Pairs a story's id and list position with its loading progress.
 */
package ru.torbetra.story.presentation.details.model

data class StoryViewState(
    val storyId: String,
    val storyIndex: Int,
    val progressState: StoryProgressState
)
