/*
 * Pure state transitions for the stories pager: each function takes the current Success view state
 * and returns a copy in which only the targeted stories change, keeping list order. Loading a
 * batch pairs reduceOnStoriesStartLoading, which marks the requested ids as Loading, with
 * reduceOnStoriesUpdated for the same ids, which resolves each of them to Success, NotFound or
 * Error.
 */
package ru.torbetra.story.presentation.details.model

import kotlinx.collections.immutable.toImmutableList

import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.utils.Either
import ru.torbetra.story.domain.model.Story
import ru.torbetra.story.domain.model.error.StoriesListError
import ru.torbetra.story.presentation.details.model.item.StoryUiModel
import ru.torbetra.story.presentation.details.ui.ContentPosition
import ru.torbetra.story.presentation.mapper.StoryUiModelMapper
import ru.torbetra.story.solution.StoryDetailsConfig

internal object StoriesPagerViewStateReducer {

    /**
     * Sets the liked flag on the story at the given pager position. Only a Success progress
     * carries a story to change, so a loading or failed entry is returned as is, and a position
     * outside the list changes nothing.
     */
    fun reduceOnLike(
        viewState: StoriesViewState.Success,
        contentPosition: ContentPosition,
        isLiked: Boolean,
    ): StoriesViewState.Success {
        val updatedStoriesStates = viewState.storiesStates.mapIndexed { index, storyViewState ->
            if (index == contentPosition.storyPosition) {
                val progressState = storyViewState.progressState
                if (progressState is StoryProgressState.Success) {
                    val story = progressState.story
                    storyViewState.copy(
                        progressState = progressState.copy(
                            story = story.copy(isLiked = isLiked)
                        )
                    )
                } else {
                    storyViewState
                }
            } else {
                storyViewState
            }
        }.toImmutableList()

        return viewState.copy(storiesStates = updatedStoriesStates)
    }

    /**
     * Marks every story whose id is in storiesIds as Loading, dropping any content it held; ids
     * that match no entry are ignored.
     */
    fun reduceOnStoriesStartLoading(
        viewState: StoriesViewState.Success,
        storiesIds: Set<String>,
    ): StoriesViewState.Success {
        val updatedStoriesStates = viewState.storiesStates.mapTo(immutableListBuilder()) { storyViewState ->
            if (storiesIds.contains(storyViewState.storyId)) {
                storyViewState.copy(progressState = StoryProgressState.Loading)
            } else {
                storyViewState
            }
        }.build()

        return viewState.copy(storiesStates = updatedStoriesStates)
    }

    /**
     * Applies a fetch result only to the stories named in storiesIds; other entries keep their
     * state even if the result includes them.
     */
    fun reduceOnStoriesUpdated(
        viewState: StoriesViewState.Success,
        storiesResult: Either<List<Story>, StoriesListError>,
        storiesIds: Set<String>,
        storyDetailsConfig: StoryDetailsConfig,
    ): StoriesViewState.Success {
        return when (storiesResult) {
            is Either.Left -> {
                // Keyed by id for lookup per entry; if the result repeats an id, associateBy keeps
                // the last one.
                val storiesUiModels = storiesResult.value.map(StoryUiModelMapper::map).associateBy { it.id }
                val updatedStoriesStates = viewState.storiesStates.mapTo(immutableListBuilder()) { storyViewState ->
                    reduceStoryViewState(
                        storyViewState = storyViewState,
                        storiesMap = storiesUiModels,
                        storiesIds = storiesIds,
                        storyDetailsConfig = storyDetailsConfig,
                    )
                }.build()
                viewState.copy(storiesStates = updatedStoriesStates)
            }

            is Either.Right -> {
                val error = storiesResult.value
                // Any error, whatever its kind, marks every requested story as Error.
                val updatedStoriesStates = viewState.storiesStates
                    .mapTo(immutableListBuilder()) { storyViewState ->
                        if (storiesIds.contains(storyViewState.storyId)) {
                            storyViewState.copy(progressState = StoryProgressState.Error)
                        } else {
                            storyViewState
                        }
                    }.build()

                viewState.copy(storiesStates = updatedStoriesStates)
            }
        }
    }

    /**
     * A requested story found in the result becomes Success, and one missing from it becomes
     * NotFound. For example, requesting {a, b} and receiving only a leaves b NotFound.
     */
    private fun reduceStoryViewState(
        storyViewState: StoryViewState,
        storiesMap: Map<String, StoryUiModel>,
        storiesIds: Set<String>,
        storyDetailsConfig: StoryDetailsConfig,
    ): StoryViewState {
        if (!storiesIds.contains(storyViewState.storyId)) return storyViewState

        val storyUiModel = storiesMap[storyViewState.storyId]

        val progressState = if (storyUiModel != null) {
            StoryProgressState.Success(
                story = storyUiModel,
                startSlideIndex = getFirstSlideIndex(storyUiModel, storyDetailsConfig),
            )
        } else {
            StoryProgressState.NotFound
        }
        return storyViewState.copy(progressState = progressState)
    }

    /**
     * Gives the position of the config's slideId only for the story the config names, and null for
     * any other story. For example, slides x, y, z with slideId y give 1, while an unknown slideId
     * makes indexOfFirst return -1, which takeIf turns into null.
     */
    private fun getFirstSlideIndex(story: StoryUiModel, storyDetailsConfig: StoryDetailsConfig): Int? {
        if (story.id != storyDetailsConfig.storyId) return null
        return story.slides.indexOfFirst { slide ->
            slide.id == storyDetailsConfig.slideId
        }.takeIf { it >= 0 }
    }
}
