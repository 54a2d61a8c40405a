/*
 * Checks how the stories pager reducer turns a stories fetch into per-story progress states,
 * starting each test from the shared `loading` state. A loaded list (an `Either.Left`) turns each
 * requested id into `Success` if the list has it or `NotFound` if it does not. A failure (an
 * `Either.Right`) turns only the requested ids into `Error`. Ids outside the requested set keep
 * the state they had.
 */
package ru.torbetra.story.presentation.details.model

import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.torbetra.foundation.utils.Either
import ru.torbetra.story.domain.model.Content
import ru.torbetra.story.domain.model.Story
import ru.torbetra.story.domain.model.StorySlide
import ru.torbetra.story.domain.model.error.StoriesListError
import ru.torbetra.story.solution.StoryDetailsConfig

class StoriesPagerViewStateReducerTest {

    /**
     * Builds a minimal slide where only the id varies; the id is also put into the background
     * image URL.
     */
    private fun slide(id: String) = StorySlide(
        id = id,
        cross = StorySlide.Cross(Content.Color("#000000"), Content.Color("#FFFFFF")),
        verticalAlignment = StorySlide.VerticalAlignment.BOTTOM,
        background = StorySlide.Background.Image("https://img/$id.png"),
        image = null,
        buttons = null,
        slots = emptyList(),
    )

    /**
     * Three stories: "a" and "b" loading and "c" empty. Neither test requests "c", so its `Empty`
     * state shows whether untouched stories are left alone.
     */
    private val loading = StoriesViewState.Success(
        storiesStates = persistentListOf(
            StoryViewState("a", 0, StoryProgressState.Loading),
            StoryViewState("b", 1, StoryProgressState.Loading),
            StoryViewState("c", 2, StoryProgressState.Empty),
        ),
        startStoryIndex = 0,
        feed = null,
    )

    @Test
    fun `loaded stories open at the configured slide, missing ones are not found and others stay`() {
        // Story "a" has slides x, y and z, and the config asks for slide "y", so the expected
        // start index is 1.
        val story = Story("a", "story-a", 15_000, true, true, false, listOf(slide("x"), slide("y"), slide("z")))

        val updated = StoriesPagerViewStateReducer.reduceOnStoriesUpdated(
            loading,
            Either.Left(listOf(story)),
            setOf("a", "b"),
            StoryDetailsConfig(feed = null, storyId = "a", slideId = "y"),
        )

        val a = updated.storiesStates[0].progressState as StoryProgressState.Success
        assertEquals("a" to 1, a.story.id to a.startSlideIndex)
        // "b" was requested but is missing from the loaded list, so it becomes `NotFound` rather
        // than `Success`.
        assertEquals(StoryProgressState.NotFound, updated.storiesStates[1].progressState)
        assertEquals(StoryProgressState.Empty, updated.storiesStates[2].progressState)
    }

    @Test
    fun `a failed fetch marks only the requested stories as errors`() {
        val updated = StoriesPagerViewStateReducer.reduceOnStoriesUpdated(
            loading,
            Either.Right(StoriesListError.NoInternet),
            setOf("b"),
            StoryDetailsConfig(feed = null, storyId = "b"),
        )

        // Only "b" (index 1) is requested, so only it becomes `Error`. "a" stays `Loading`
        // although it is loading too.
        assertEquals(
            listOf(StoryProgressState.Loading, StoryProgressState.Error, StoryProgressState.Empty),
            updated.storiesStates.map { it.progressState },
        )
    }
}
