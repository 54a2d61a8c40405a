/*
 * Binds a StoryScreenState, story, pagination bar state, action callback and scope, so a
 * one-argument callback can pass onStoryScreenState both these and the new state.
 */
package ru.torbetra.story.presentation.details.ui

import kotlinx.coroutines.CoroutineScope
import ru.torbetra.kite.paginationbar.PaginationBarState
import ru.torbetra.story.presentation.details.model.item.StoryUiModel

class StoryScreenLambda9(private val storyScreenState: StoryScreenState, private val story: StoryUiModel, private val paginationBarState: PaginationBarState, private val onAction: (SlideAction) -> Unit, private val scope: CoroutineScope) : Function1<StoryScreenState, Unit> {
    override fun invoke(newState: StoryScreenState) {
        // The bound state goes first and newState last.
        onStoryScreenState(storyScreenState, story, paginationBarState, onAction, scope, newState)
    }
}
