/*
 * Models the stories screen as one of four states. Only Success carries the per-story states, the
 * start index, the feed and the display options.
 */
package ru.torbetra.story.presentation.details.model

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.story.domain.model.Feed
import ru.torbetra.story.solution.StoriesBduiInfo

sealed class StoriesViewState {
    data object Error : StoriesViewState()
    data object Loading : StoriesViewState()
    data object NotFound : StoriesViewState()
    data class Success(
        val storiesStates: ImmutableList<StoryViewState> = persistentListOf(),
        val startStoryIndex: Int,
        val feed: Feed?,
        val storiesBduiInfo: StoriesBduiInfo? = null,
        val storiesAutoSwitch: Boolean = true
    ): StoriesViewState() {
        /**
         * Returns null when storyIndex is outside the list or that story has not reached Success.
         * For example, index 2 in a two-story list gives null.
         */
        fun successStateAt(storyIndex: Int): StoryProgressState.Success? {
            return storiesStates.getOrNull(storyIndex)?.progressState
                    as? StoryProgressState.Success
        }
    }
}
