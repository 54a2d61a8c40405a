/*
 * Turns each collected slide index into a SlideShown action carrying the story index.
 */
package ru.torbetra.story.presentation.details.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * currentStoryIndex is a lambda, read fresh at every emit.
 */
internal class SlideShownCollector(private val storyScreenState: StoryScreenState, private val currentStoryIndex: () -> Int, private val onAction: (SlideAction) -> Unit) : FlowCollector<Int> {
    override suspend fun emit(
        slideIndex: Int
    ) {
        // Only report slides of the story that is currently on screen
        if (storyScreenState.storyIndex == currentStoryIndex()) {
            // For example, storyIndex 2 with slide 3 reports ContentPosition(2, 3).
            onAction(SlideAction.SlideShown(ContentPosition(storyScreenState.storyIndex, slideIndex)));
        }
    }
}
